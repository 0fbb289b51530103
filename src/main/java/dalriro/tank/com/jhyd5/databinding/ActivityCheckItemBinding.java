/*
 * Gives typed, final references to the views of the activity_check_item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also be called on a root that
 * was inflated elsewhere. bind resolves twelve child views by id in a fixed order and constructs
 * the binding only when every one is found. The first absent id aborts with a NullPointerException
 * naming that resource. Because the fields are final, a binding keeps the views that existed when
 * bind ran.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.liyi.viewer.widget.ImageViewer;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCheckItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final EditText etCheckitemContent;

  @NonNull
  public final ImageViewer ivCheckitemImageviewer;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Although it shares the rl prefix with rlLayout, bind looks this view up as a LinearLayout, so
   * the layout must declare rl_layout2 with that type.
   */
  @NonNull
  public final LinearLayout rlLayout2;

  @NonNull
  public final RecyclerView rvCheckitemAddphoto;

  @NonNull
  public final RecyclerView rvCheckitemDetail;

  @NonNull
  public final TextInputLayout tilCheckitemContent;

  @NonNull
  public final TextView tvCheckCommit;

  @NonNull
  public final TextView tvCheckmktitemTitle;

  @NonNull
  public final TextView tvMktitemPerson;

  @NonNull
  public final TextView tvMktitemUserid;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivityCheckItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull EditText etCheckitemContent,
      @NonNull ImageViewer ivCheckitemImageviewer, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout rlLayout2, @NonNull RecyclerView rvCheckitemAddphoto,
      @NonNull RecyclerView rvCheckitemDetail, @NonNull TextInputLayout tilCheckitemContent,
      @NonNull TextView tvCheckCommit, @NonNull TextView tvCheckmktitemTitle,
      @NonNull TextView tvMktitemPerson, @NonNull TextView tvMktitemUserid) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.etCheckitemContent = etCheckitemContent;
    this.ivCheckitemImageviewer = ivCheckitemImageviewer;
    this.rlLayout = rlLayout;
    this.rlLayout2 = rlLayout2;
    this.rvCheckitemAddphoto = rvCheckitemAddphoto;
    this.rvCheckitemDetail = rvCheckitemDetail;
    this.tilCheckitemContent = tilCheckitemContent;
    this.tvCheckCommit = tvCheckCommit;
    this.tvCheckmktitemTitle = tvCheckmktitemTitle;
    this.tvMktitemPerson = tvMktitemPerson;
    this.tvMktitemUserid = tvMktitemUserid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a hierarchy, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: with true, LayoutInflater would return the parent instead
    // of the layout root, and bind would search the wrong view. Passing parent still gives the
    // root layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_check_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so attachToParent true with a null parent throws
      // a NullPointerException here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckItemBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Example: if backIv and et_checkitem_content are found but iv_checkitem_imageviewer is not,
    // the break leaves id equal to R.id.iv_checkitem_imageviewer and the remaining nine lookups
    // are skipped.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.et_checkitem_content;
      EditText etCheckitemContent = ViewBindings.findChildViewById(rootView, id);
      if (etCheckitemContent == null) {
        break missingId;
      }

      id = R.id.iv_checkitem_imageviewer;
      ImageViewer ivCheckitemImageviewer = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckitemImageviewer == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout2;
      LinearLayout rlLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_checkitem_addphoto;
      RecyclerView rvCheckitemAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckitemAddphoto == null) {
        break missingId;
      }

      id = R.id.rv_checkitem_detail;
      RecyclerView rvCheckitemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckitemDetail == null) {
        break missingId;
      }

      id = R.id.til_checkitem_content;
      TextInputLayout tilCheckitemContent = ViewBindings.findChildViewById(rootView, id);
      if (tilCheckitemContent == null) {
        break missingId;
      }

      id = R.id.tv_check_commit;
      TextView tvCheckCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCommit == null) {
        break missingId;
      }

      id = R.id.tv_checkmktitem_title;
      TextView tvCheckmktitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckmktitemTitle == null) {
        break missingId;
      }

      id = R.id.tv_mktitem_person;
      TextView tvMktitemPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMktitemPerson == null) {
        break missingId;
      }

      id = R.id.tv_mktitem_userid;
      TextView tvMktitemUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvMktitemUserid == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type passes every
      // lookup and then fails with ClassCastException.
      return new ActivityCheckItemBinding((RelativeLayout) rootView, backIv, etCheckitemContent,
          ivCheckitemImageviewer, rlLayout, rlLayout2, rvCheckitemAddphoto, rvCheckitemDetail,
          tilCheckitemContent, tvCheckCommit, tvCheckmktitemTitle, tvMktitemPerson, tvMktitemUserid);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full resource name
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
