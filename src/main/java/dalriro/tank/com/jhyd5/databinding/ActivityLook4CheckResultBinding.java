/*
 * Holds typed references to the fourteen views of the activity_look4_check_result layout, which
 * has a RelativeLayout root. Callers get an instance from inflate, which builds the view tree from
 * the layout and passes it to bind, or they call bind directly on a tree that is already inflated.
 * bind resolves the required views by id in a fixed order. It returns a binding whose fields are
 * all non-null, or it throws on the first id it cannot find. All fields are final and set once, so
 * a binding never changes after it is created.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liyi.viewer.widget.ImageViewer;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.NoScrollGridView;

public final class ActivityLook4CheckResultBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and reached only through getRoot. bind casts the
   * view it receives to RelativeLayout, so a layout with any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that succeeded, so none
   * of them can be null once a binding exists.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ImageViewer checkShowImageviewer;

  @NonNull
  public final NoScrollGridView gvLook4checkPic;

  @NonNull
  public final NoScrollGridView gvLook4checkReplypic;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvLook4checkChecktime;

  @NonNull
  public final TextView tvLook4checkCompletime;

  @NonNull
  public final TextView tvLook4checkContent;

  @NonNull
  public final TextView tvLook4checkManager;

  @NonNull
  public final TextView tvLook4checkReply;

  @NonNull
  public final TextView tvLook4checkReplytime;

  /**
   * This field is typed as ExpandableTextView, not TextView. The view with id tv_look4check_score
   * must be that class or a subclass, otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvLook4checkScore;

  @NonNull
  public final TextView tvLook4checkresultMakepass;

  @NonNull
  public final TextView tvLook4checkresultTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has succeeded.
   */
  private ActivityLook4CheckResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull ImageViewer checkShowImageviewer,
      @NonNull NoScrollGridView gvLook4checkPic, @NonNull NoScrollGridView gvLook4checkReplypic,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvLook4checkChecktime,
      @NonNull TextView tvLook4checkCompletime, @NonNull TextView tvLook4checkContent,
      @NonNull TextView tvLook4checkManager, @NonNull TextView tvLook4checkReply,
      @NonNull TextView tvLook4checkReplytime, @NonNull ExpandableTextView tvLook4checkScore,
      @NonNull TextView tvLook4checkresultMakepass, @NonNull TextView tvLook4checkresultTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.checkShowImageviewer = checkShowImageviewer;
    this.gvLook4checkPic = gvLook4checkPic;
    this.gvLook4checkReplypic = gvLook4checkReplypic;
    this.rlLayout = rlLayout;
    this.tvLook4checkChecktime = tvLook4checkChecktime;
    this.tvLook4checkCompletime = tvLook4checkCompletime;
    this.tvLook4checkContent = tvLook4checkContent;
    this.tvLook4checkManager = tvLook4checkManager;
    this.tvLook4checkReply = tvLook4checkReply;
    this.tvLook4checkReplytime = tvLook4checkReplytime;
    this.tvLook4checkScore = tvLook4checkScore;
    this.tvLook4checkresultMakepass = tvLook4checkresultMakepass;
    this.tvLook4checkresultTitle = tvLook4checkresultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the inflated root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLook4CheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLook4CheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and any attaching is done explicitly just
    // below.
    View root = inflater.inflate(R.layout.activity_look4_check_result, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLook4CheckResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. For example, if backIv and check_show_imageviewer are found but
    // gv_look4check_pic is not, control leaves at the third check with id equal to
    // R.id.gv_look4check_pic, and the remaining eleven ids are never looked up.
    missingId: {
      id = R.id.backIv;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // each required view must sit below the root.
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.check_show_imageviewer;
      ImageViewer checkShowImageviewer = ViewBindings.findChildViewById(rootView, id);
      if (checkShowImageviewer == null) {
        break missingId;
      }

      id = R.id.gv_look4check_pic;
      NoScrollGridView gvLook4checkPic = ViewBindings.findChildViewById(rootView, id);
      if (gvLook4checkPic == null) {
        break missingId;
      }

      id = R.id.gv_look4check_replypic;
      NoScrollGridView gvLook4checkReplypic = ViewBindings.findChildViewById(rootView, id);
      if (gvLook4checkReplypic == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_look4check_checktime;
      TextView tvLook4checkChecktime = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkChecktime == null) {
        break missingId;
      }

      id = R.id.tv_look4check_completime;
      TextView tvLook4checkCompletime = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkCompletime == null) {
        break missingId;
      }

      id = R.id.tv_look4check_content;
      TextView tvLook4checkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkContent == null) {
        break missingId;
      }

      id = R.id.tv_look4check_manager;
      TextView tvLook4checkManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkManager == null) {
        break missingId;
      }

      id = R.id.tv_look4check_reply;
      TextView tvLook4checkReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkReply == null) {
        break missingId;
      }

      id = R.id.tv_look4check_replytime;
      TextView tvLook4checkReplytime = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkReplytime == null) {
        break missingId;
      }

      id = R.id.tv_look4check_score;
      ExpandableTextView tvLook4checkScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkScore == null) {
        break missingId;
      }

      id = R.id.tv_look4checkresult_makepass;
      TextView tvLook4checkresultMakepass = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkresultMakepass == null) {
        break missingId;
      }

      id = R.id.tv_look4checkresult_title;
      TextView tvLook4checkresultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLook4checkresultTitle == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups have returned non-null.
      return new ActivityLook4CheckResultBinding((RelativeLayout) rootView, backIv,
          checkShowImageviewer, gvLook4checkPic, gvLook4checkReplypic, rlLayout,
          tvLook4checkChecktime, tvLook4checkCompletime, tvLook4checkContent, tvLook4checkManager,
          tvLook4checkReply, tvLook4checkReplytime, tvLook4checkScore, tvLook4checkresultMakepass,
          tvLook4checkresultTitle);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
