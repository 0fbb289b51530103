/*
 * Binds the 13 required children of the activity_check_bill_detail layout, whose root is a
 * RelativeLayout, to final typed fields. Both inflate overloads inflate the layout without
 * attaching, optionally add the root to parent, and then pass it to bind. bind checks each child
 * in a fixed order and constructs the binding only when all of them were found. Several fields use
 * custom or library view types. The generic lookup result is cast to each field's type, so an id
 * bound to a different view class fails inside bind.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityCheckBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * The two grids share the NoScrollGridView type but have separate ids, so each is looked up and
   * null-checked on its own.
   */
  @NonNull
  public final NoScrollGridView gvCheckwatchshowCheckpic;

  @NonNull
  public final NoScrollGridView gvCheckwatchshowReplypic;

  @NonNull
  public final ImageViewer imageviewerCheckwatchshow;

  @NonNull
  public final LinearLayout llCheckwatchshowFenge;

  /**
   * Found by id beneath the root, so this is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvCheckwatchshowCheckcont;

  /**
   * Declared as ExpandableTextView rather than TextView. The lookup's generic result is cast to
   * this type on assignment, so a plain TextView under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvCheckwatchshowCheckscore;

  @NonNull
  public final TextView tvCheckwatchshowChecktime;

  @NonNull
  public final TextView tvCheckwatchshowCompletime;

  @NonNull
  public final TextView tvCheckwatchshowReply;

  @NonNull
  public final TextView tvCheckwatchshowReplytime;

  @NonNull
  public final TextView tvCheckwatchshowTitle;

  /**
   * Private; instances come only from bind, which has verified every argument is non-null before
   * calling.
   */
  private ActivityCheckBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull NoScrollGridView gvCheckwatchshowCheckpic,
      @NonNull NoScrollGridView gvCheckwatchshowReplypic,
      @NonNull ImageViewer imageviewerCheckwatchshow, @NonNull LinearLayout llCheckwatchshowFenge,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvCheckwatchshowCheckcont,
      @NonNull ExpandableTextView tvCheckwatchshowCheckscore, @NonNull TextView tvCheckwatchshowChecktime,
      @NonNull TextView tvCheckwatchshowCompletime, @NonNull TextView tvCheckwatchshowReply,
      @NonNull TextView tvCheckwatchshowReplytime, @NonNull TextView tvCheckwatchshowTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.gvCheckwatchshowCheckpic = gvCheckwatchshowCheckpic;
    this.gvCheckwatchshowReplypic = gvCheckwatchshowReplypic;
    this.imageviewerCheckwatchshow = imageviewerCheckwatchshow;
    this.llCheckwatchshowFenge = llCheckwatchshowFenge;
    this.rlLayout = rlLayout;
    this.tvCheckwatchshowCheckcont = tvCheckwatchshowCheckcont;
    this.tvCheckwatchshowCheckscore = tvCheckwatchshowCheckscore;
    this.tvCheckwatchshowChecktime = tvCheckwatchshowChecktime;
    this.tvCheckwatchshowCompletime = tvCheckwatchshowCompletime;
    this.tvCheckwatchshowReply = tvCheckwatchshowReply;
    this.tvCheckwatchshowReplytime = tvCheckwatchshowReplytime;
    this.tvCheckwatchshowTitle = tvCheckwatchshowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was given to bind, not a separately looked-up view.
    return rootView;
  }

  @NonNull
  public static ActivityCheckBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; with attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckBillDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both the check-picture grid and the title are
      // missing, only gv_checkwatchshow_checkpic is named.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.gv_checkwatchshow_checkpic;
      NoScrollGridView gvCheckwatchshowCheckpic = ViewBindings.findChildViewById(rootView, id);
      if (gvCheckwatchshowCheckpic == null) {
        break missingId;
      }

      id = R.id.gv_checkwatchshow_replypic;
      NoScrollGridView gvCheckwatchshowReplypic = ViewBindings.findChildViewById(rootView, id);
      if (gvCheckwatchshowReplypic == null) {
        break missingId;
      }

      id = R.id.imageviewer_checkwatchshow;
      ImageViewer imageviewerCheckwatchshow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewerCheckwatchshow == null) {
        break missingId;
      }

      id = R.id.ll_checkwatchshow_fenge;
      LinearLayout llCheckwatchshowFenge = ViewBindings.findChildViewById(rootView, id);
      if (llCheckwatchshowFenge == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_checkcont;
      TextView tvCheckwatchshowCheckcont = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowCheckcont == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_checkscore;
      ExpandableTextView tvCheckwatchshowCheckscore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowCheckscore == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_checktime;
      TextView tvCheckwatchshowChecktime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowChecktime == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_completime;
      TextView tvCheckwatchshowCompletime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowCompletime == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_reply;
      TextView tvCheckwatchshowReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowReply == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_replytime;
      TextView tvCheckwatchshowReplytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowReplytime == null) {
        break missingId;
      }

      id = R.id.tv_checkwatchshow_title;
      TextView tvCheckwatchshowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckwatchshowTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCheckBillDetailBinding((RelativeLayout) rootView, backIv,
          gvCheckwatchshowCheckpic, gvCheckwatchshowReplypic, imageviewerCheckwatchshow,
          llCheckwatchshowFenge, rlLayout, tvCheckwatchshowCheckcont, tvCheckwatchshowCheckscore,
          tvCheckwatchshowChecktime, tvCheckwatchshowCompletime, tvCheckwatchshowReply,
          tvCheckwatchshowReplytime, tvCheckwatchshowTitle);
    }
    // Example: with tv_checkwatchshow_reply missing, the ten lookups before it succeed, id holds
    // R.id.tv_checkwatchshow_reply at the break, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
