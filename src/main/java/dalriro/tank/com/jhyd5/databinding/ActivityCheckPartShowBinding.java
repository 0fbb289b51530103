/*
 * Binds the views of the activity_check_part_show layout to typed final fields, so callers reach
 * them without looking each one up again. Instances come only from bind, which both inflate
 * overloads reach after inflating the layout; the private constructor just stores what bind found.
 * bind looks up seventeen child views in a fixed order and stops at the first one that is absent.
 * It turns that view's ID into a resource name for a NullPointerException, so a constructed
 * binding never holds a null view. The root is cast to RelativeLayout, and getRoot returns it.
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

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

/**
 * A view binding object for the layout {@code activity_check_part_show.xml}.
 */
public final class ActivityCheckPartShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; bind casts the
   * root to RelativeLayout, so a root of any other type fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ImageViewer checkpartShowImageviewer;

  @NonNull
  public final EditText etCheckpartContent;

  @NonNull
  public final NoScrollGridView gvCheckpartCheckpic;

  @NonNull
  public final NoScrollGridView gvCheckpartshowReplypic;

  @NonNull
  public final LinearLayout llCheckpartshowFenge;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCheckpartAddphoto;

  @NonNull
  public final TextInputLayout tilCheckpartContent;

  @NonNull
  public final TextView tvCheckpartshowCheckcont;

  @NonNull
  public final ExpandableTextView tvCheckpartshowCheckscore;

  @NonNull
  public final TextView tvCheckpartshowChecktime;

  @NonNull
  public final TextView tvCheckpartshowCommit;

  @NonNull
  public final TextView tvCheckpartshowCompletime;

  @NonNull
  public final TextView tvCheckpartshowReply;

  @NonNull
  public final TextView tvCheckpartshowReplytime;

  @NonNull
  public final TextView tvCheckpartshowTitle;

  /**
   * Private, so every instance is built by bind, which passes only views it has already checked
   * for null; the argument order must match the order bind passes them, because several parameters
   * share a type and a swap would compile silently.
   */
  private ActivityCheckPartShowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ImageViewer checkpartShowImageviewer,
      @NonNull EditText etCheckpartContent, @NonNull NoScrollGridView gvCheckpartCheckpic,
      @NonNull NoScrollGridView gvCheckpartshowReplypic, @NonNull LinearLayout llCheckpartshowFenge,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvCheckpartAddphoto,
      @NonNull TextInputLayout tilCheckpartContent, @NonNull TextView tvCheckpartshowCheckcont,
      @NonNull ExpandableTextView tvCheckpartshowCheckscore,
      @NonNull TextView tvCheckpartshowChecktime, @NonNull TextView tvCheckpartshowCommit,
      @NonNull TextView tvCheckpartshowCompletime, @NonNull TextView tvCheckpartshowReply,
      @NonNull TextView tvCheckpartshowReplytime, @NonNull TextView tvCheckpartshowTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkpartShowImageviewer = checkpartShowImageviewer;
    this.etCheckpartContent = etCheckpartContent;
    this.gvCheckpartCheckpic = gvCheckpartCheckpic;
    this.gvCheckpartshowReplypic = gvCheckpartshowReplypic;
    this.llCheckpartshowFenge = llCheckpartshowFenge;
    this.rlLayout = rlLayout;
    this.rvCheckpartAddphoto = rvCheckpartAddphoto;
    this.tilCheckpartContent = tilCheckpartContent;
    this.tvCheckpartshowCheckcont = tvCheckpartshowCheckcont;
    this.tvCheckpartshowCheckscore = tvCheckpartshowCheckscore;
    this.tvCheckpartshowChecktime = tvCheckpartshowChecktime;
    this.tvCheckpartshowCommit = tvCheckpartshowCommit;
    this.tvCheckpartshowCompletime = tvCheckpartshowCompletime;
    this.tvCheckpartshowReply = tvCheckpartshowReply;
    this.tvCheckpartshowReplytime = tvCheckpartshowReplytime;
    this.tvCheckpartshowTitle = tvCheckpartshowTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params, and the
   * view is attached nowhere; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityCheckPartShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPartShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the layout's own root, which is what bind has to search; had the
    // inflater attached it, the return value would be parent instead.
    View root = inflater.inflate(R.layout.activity_check_part_show, parent, false);
    // Attachment happens after inflation and before bind, so a failing bind leaves the root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is found. If backIv and
   * checkpart_show_imageviewer are found but et_checkpart_content is not, id still holds
   * R.id.et_checkpart_content when the block is left, so the exception names that resource and no
   * later ID is checked.
   */
  @NonNull
  public static ActivityCheckPartShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives every null result one exit: each break jumps past the block to the
    // single throw, and the success path returns from inside it, so code after the block runs only
    // on failure.
    missingId: {
      id = R.id.backIv;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // ID, which is what lets each check route to the shared error path; the result is cast to
      // the declared type at assignment, so a view of the wrong class throws ClassCastException
      // here.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.checkpart_show_imageviewer;
      ImageViewer checkpartShowImageviewer = ViewBindings.findChildViewById(rootView, id);
      if (checkpartShowImageviewer == null) {
        break missingId;
      }

      id = R.id.et_checkpart_content;
      EditText etCheckpartContent = ViewBindings.findChildViewById(rootView, id);
      if (etCheckpartContent == null) {
        break missingId;
      }

      id = R.id.gv_checkpart_checkpic;
      NoScrollGridView gvCheckpartCheckpic = ViewBindings.findChildViewById(rootView, id);
      if (gvCheckpartCheckpic == null) {
        break missingId;
      }

      id = R.id.gv_checkpartshow_replypic;
      NoScrollGridView gvCheckpartshowReplypic = ViewBindings.findChildViewById(rootView, id);
      if (gvCheckpartshowReplypic == null) {
        break missingId;
      }

      id = R.id.ll_checkpartshow_fenge;
      LinearLayout llCheckpartshowFenge = ViewBindings.findChildViewById(rootView, id);
      if (llCheckpartshowFenge == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_checkpart_addphoto;
      RecyclerView rvCheckpartAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpartAddphoto == null) {
        break missingId;
      }

      id = R.id.til_checkpart_content;
      TextInputLayout tilCheckpartContent = ViewBindings.findChildViewById(rootView, id);
      if (tilCheckpartContent == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_checkcont;
      TextView tvCheckpartshowCheckcont = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowCheckcont == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_checkscore;
      ExpandableTextView tvCheckpartshowCheckscore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowCheckscore == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_checktime;
      TextView tvCheckpartshowChecktime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowChecktime == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_commit;
      TextView tvCheckpartshowCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowCommit == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_completime;
      TextView tvCheckpartshowCompletime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowCompletime == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_reply;
      TextView tvCheckpartshowReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowReply == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_replytime;
      TextView tvCheckpartshowReplytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowReplytime == null) {
        break missingId;
      }

      id = R.id.tv_checkpartshow_title;
      TextView tvCheckpartshowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckpartshowTitle == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed, so a missing view is reported
      // before a wrongly typed root is.
      return new ActivityCheckPartShowBinding((RelativeLayout) rootView, backIv,
          checkpartShowImageviewer, etCheckpartContent, gvCheckpartCheckpic, gvCheckpartshowReplypic,
          llCheckpartshowFenge, rlLayout, rvCheckpartAddphoto, tilCheckpartContent,
          tvCheckpartshowCheckcont, tvCheckpartshowCheckscore, tvCheckpartshowChecktime,
          tvCheckpartshowCommit, tvCheckpartshowCompletime, tvCheckpartshowReply,
          tvCheckpartshowReplytime, tvCheckpartshowTitle);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName gives
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
