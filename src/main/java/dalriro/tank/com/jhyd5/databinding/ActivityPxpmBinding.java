/*
 * Holds typed references into the activity_pxpm layout: its ConstraintLayout root and ten child
 * views, among them a ListView, an ImageView and two TextViews named etPxdateStart and
 * etPxdateTerminus. Control runs from inflate to bind to the private constructor. bind resolves
 * ids in a fixed order, and the binding exists only if all ten are found; otherwise a
 * NullPointerException names the first missing id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityPxpmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnPxpmCha;

  /**
   * Declared TextView, so the lookup needs only a TextView at this id; an EditText would also
   * match, since EditText extends TextView.
   */
  @NonNull
  public final TextView etPxdateStart;

  @NonNull
  public final TextView etPxdateTerminus;

  @NonNull
  public final ImageView imageTrain;

  @NonNull
  public final RelativeLayout layoutPxpm;

  @NonNull
  public final ListView lvPxpm;

  /**
   * Named relativeLayout1 but typed LinearLayout; the declared type, not the name, must match the
   * layout element, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvPxpmGz;

  /**
   * Private so that instances come only from bind, which null-checks every argument first.
   */
  private ActivityPxpmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIv,
      @NonNull TextView btnPxpmCha, @NonNull TextView etPxdateStart,
      @NonNull TextView etPxdateTerminus, @NonNull ImageView imageTrain,
      @NonNull RelativeLayout layoutPxpm, @NonNull ListView lvPxpm,
      @NonNull LinearLayout relativeLayout1, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvPxpmGz) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnPxpmCha = btnPxpmCha;
    this.etPxdateStart = etPxdateStart;
    this.etPxdateTerminus = etPxdateTerminus;
    this.imageTrain = imageTrain;
    this.layoutPxpm = layoutPxpm;
    this.lvPxpm = lvPxpm;
    this.relativeLayout1 = relativeLayout1;
    this.rlLayout = rlLayout;
    this.tvPxpmGz = tvPxpmGz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPxpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPxpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, and parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_pxpm, parent, false);
    if (attachToParent) {
      // parent is used only on this path, so it may be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPxpmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets each failed lookup break to the error code while id keeps the failing value.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_pxpm_cha;
      TextView btnPxpmCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPxpmCha == null) {
        break missingId;
      }

      id = R.id.et_pxdate_start;
      TextView etPxdateStart = ViewBindings.findChildViewById(rootView, id);
      if (etPxdateStart == null) {
        break missingId;
      }

      id = R.id.et_pxdate_terminus;
      TextView etPxdateTerminus = ViewBindings.findChildViewById(rootView, id);
      if (etPxdateTerminus == null) {
        break missingId;
      }

      id = R.id.image_train;
      ImageView imageTrain = ViewBindings.findChildViewById(rootView, id);
      if (imageTrain == null) {
        break missingId;
      }

      id = R.id.layout_pxpm;
      RelativeLayout layoutPxpm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPxpm == null) {
        break missingId;
      }

      // Ids are looked up in field-name order; with image_train and lv_pxpm both absent, the error
      // names image_train, because it comes first.
      id = R.id.lv_pxpm;
      ListView lvPxpm = ViewBindings.findChildViewById(rootView, id);
      if (lvPxpm == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_pxpm_gz;
      TextView tvPxpmGz = ViewBindings.findChildViewById(rootView, id);
      if (tvPxpmGz == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast then requires a ConstraintLayout
      // root.
      return new ActivityPxpmBinding((ConstraintLayout) rootView, backIv, btnPxpmCha, etPxdateStart,
          etPxdateTerminus, imageTrain, layoutPxpm, lvPxpm, relativeLayout1, rlLayout, tvPxpmGz);
    }
    // Builds the message from the resource name, for example one ending in id/tv_pxpm_gz when that
    // view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
