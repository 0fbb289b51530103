/*
 * Wraps an inflated layout with a ConstraintLayout root and resolves seven child views by ID into
 * typed, final fields. inflate inflates the layout and delegates to bind. bind checks each ID in a
 * fixed order and either builds the binding or throws naming the first ID that had no matching
 * view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityXpbdxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the descendant found by bind under the matching ID and is never null on a
   * built instance.
   */
  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnXpbdxCha;

  /**
   * The view under et_xpbdx_day must be an EditText or subclass, and the one under lv_xpbdx_show
   * must be a ListView or subclass. Otherwise the typed assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etXpbdxDay;

  @NonNull
  public final ListView lvXpbdxShow;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvXpbdxBm;

  @NonNull
  public final TextView tvXpbdxMkt;

  private ActivityXpbdxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnXpbdxCha,
      @NonNull EditText etXpbdxDay, @NonNull ListView lvXpbdxShow,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvXpbdxBm, @NonNull TextView tvXpbdxMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnXpbdxCha = btnXpbdxCha;
    this.etXpbdxDay = etXpbdxDay;
    this.lvXpbdxShow = lvXpbdxShow;
    this.rlLayout = rlLayout;
    this.tvXpbdxBm = tvXpbdxBm;
    this.tvXpbdxMkt = tvXpbdxMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXpbdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXpbdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets fitting LayoutParams. Attaching is done with addView, so
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_xpbdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXpbdxBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // This ID is used as named in the layout, so the lookup key matches the field name exactly.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_xpbdx_cha;
      TextView btnXpbdxCha = ViewBindings.findChildViewById(rootView, id);
      if (btnXpbdxCha == null) {
        break missingId;
      }

      id = R.id.et_xpbdx_day;
      EditText etXpbdxDay = ViewBindings.findChildViewById(rootView, id);
      if (etXpbdxDay == null) {
        break missingId;
      }

      id = R.id.lv_xpbdx_show;
      ListView lvXpbdxShow = ViewBindings.findChildViewById(rootView, id);
      if (lvXpbdxShow == null) {
        break missingId;
      }

      // The search is limited to the descendants of this rootView, so the same rl_layout ID used
      // in other layouts does not clash here.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_bm;
      TextView tvXpbdxBm = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxBm == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_mkt;
      TextView tvXpbdxMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxMkt == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only when all seven lookups succeed, so a root of
      // another class fails here with ClassCastException.
      return new ActivityXpbdxBinding((ConstraintLayout) rootView, backIv, btnXpbdxCha, etXpbdxDay,
          lvXpbdxShow, rlLayout, tvXpbdxBm, tvXpbdxMkt);
    }
    // Example: if tv_xpbdx_mkt is the only absent view, the first six lookups pass, id holds
    // R.id.tv_xpbdx_mkt, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
