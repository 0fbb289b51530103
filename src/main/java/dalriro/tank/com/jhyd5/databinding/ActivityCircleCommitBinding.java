/*
 * Holds the ten views of the activity_circle_commit layout as public fields under a
 * ConstraintLayout root. inflate builds the tree from that layout and then calls bind on its root.
 * bind resolves each ID in turn and creates the binding only when every one is present; otherwise
 * it throws, naming the first ID it could not find.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCircleCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCicleContent;

  @NonNull
  public final ImageView ivCircleTag;

  @NonNull
  public final LinearLayout llCircleTag;

  /**
   * Typed LinearLayout: the view under rl_cicle_tag must be a LinearLayout, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCicleTag;

  @NonNull
  public final RelativeLayout rlCicleToolbar;

  @NonNull
  public final RecyclerView rvCicleAddphoto;

  @NonNull
  public final RecyclerView rvCicleImage;

  /**
   * A Material TextInputLayout, looked up under its own ID, separate from etCicleContent.
   */
  @NonNull
  public final TextInputLayout tilCircleContent;

  @NonNull
  public final TextView tvCicleCommit;

  @NonNull
  public final TextView tvCircleTag;

  /**
   * Only bind calls this, after all ten lookups have returned views.
   */
  private ActivityCircleCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCicleContent, @NonNull ImageView ivCircleTag,
      @NonNull LinearLayout llCircleTag, @NonNull LinearLayout rlCicleTag,
      @NonNull RelativeLayout rlCicleToolbar, @NonNull RecyclerView rvCicleAddphoto,
      @NonNull RecyclerView rvCicleImage, @NonNull TextInputLayout tilCircleContent,
      @NonNull TextView tvCicleCommit, @NonNull TextView tvCircleTag) {
    this.rootView = rootView;
    this.etCicleContent = etCicleContent;
    this.ivCircleTag = ivCircleTag;
    this.llCircleTag = llCircleTag;
    this.rlCicleTag = rlCicleTag;
    this.rlCicleToolbar = rlCicleToolbar;
    this.rvCicleAddphoto = rvCicleAddphoto;
    this.rvCicleImage = rvCicleImage;
    this.tilCircleContent = tilCircleContent;
    this.tvCicleCommit = tvCicleCommit;
    this.tvCircleTag = tvCircleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, which keeps the value passed
    // to bind the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_circle_commit, parent, false);
    // attachToParent set with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleCommitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // IDs are checked in this order. The first lookup that returns null ends the search, and any
    // IDs after it are not checked.
    missingId: {
      id = R.id.et_cicle_content;
      EditText etCicleContent = ViewBindings.findChildViewById(rootView, id);
      if (etCicleContent == null) {
        break missingId;
      }

      id = R.id.iv_circle_tag;
      ImageView ivCircleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleTag == null) {
        break missingId;
      }

      id = R.id.ll_circle_tag;
      LinearLayout llCircleTag = ViewBindings.findChildViewById(rootView, id);
      if (llCircleTag == null) {
        break missingId;
      }

      id = R.id.rl_cicle_tag;
      LinearLayout rlCicleTag = ViewBindings.findChildViewById(rootView, id);
      if (rlCicleTag == null) {
        break missingId;
      }

      id = R.id.rl_cicle_toolbar;
      RelativeLayout rlCicleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlCicleToolbar == null) {
        break missingId;
      }

      id = R.id.rv_cicle_addphoto;
      RecyclerView rvCicleAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCicleAddphoto == null) {
        break missingId;
      }

      id = R.id.rv_cicle_image;
      RecyclerView rvCicleImage = ViewBindings.findChildViewById(rootView, id);
      if (rvCicleImage == null) {
        break missingId;
      }

      // Example: if til_circle_content is absent but the seven views before it exist, control
      // breaks here with id holding R.id.til_circle_content. tv_cicle_commit and tv_circle_tag are
      // never looked up.
      id = R.id.til_circle_content;
      TextInputLayout tilCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (tilCircleContent == null) {
        break missingId;
      }

      id = R.id.tv_cicle_commit;
      TextView tvCicleCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCicleCommit == null) {
        break missingId;
      }

      id = R.id.tv_circle_tag;
      TextView tvCircleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityCircleCommitBinding((ConstraintLayout) rootView, etCicleContent,
          ivCircleTag, llCircleTag, rlCicleTag, rlCicleToolbar, rvCicleAddphoto, rvCicleImage,
          tilCircleContent, tvCicleCommit, tvCircleTag);
    }
    // Turns the integer ID into its full name, such as one ending in id/til_circle_content, so the
    // failure message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
