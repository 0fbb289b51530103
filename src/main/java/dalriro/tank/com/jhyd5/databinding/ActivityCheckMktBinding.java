/*
 * Gives typed references to the views of the activity_check_mkt layout, which has a RelativeLayout
 * root. Both inflate overloads route through bind. bind resolves seven child views by id in order
 * and throws a NullPointerException naming the first one that is absent. The container field is
 * not looked up: it is the root view itself, so the binding holds the root under two names.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.NoShiftBottomNavigationView;

public final class ActivityCheckMktBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  /**
   * Same object as rootView; bind fills it from the cast root, so it never fails a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView ivCheckMktIshave;

  /**
   * An app-defined widget type; bind requires the view with id nav_check_mkt to be of this class.
   */
  @NonNull
  public final NoShiftBottomNavigationView navCheckMkt;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCheckMkt;

  @NonNull
  public final TextView tvCheckmktTit;

  @NonNull
  public final TextView tvCheckmktTitle;

  private ActivityCheckMktBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView ivCheckMktIshave,
      @NonNull NoShiftBottomNavigationView navCheckMkt, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCheckMkt, @NonNull TextView tvCheckmktTit,
      @NonNull TextView tvCheckmktTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.container = container;
    this.ivCheckMktIshave = ivCheckMktIshave;
    this.navCheckMkt = navCheckMkt;
    this.rlLayout = rlLayout;
    this.rvCheckMkt = rvCheckMkt;
    this.tvCheckmktTit = tvCheckmktTit;
    this.tvCheckmktTitle = tvCheckmktTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only when requested, so bind always gets
    // the layout root rather than the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_check_mkt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMktBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never be reported as missing. A root that is
      // not a RelativeLayout fails here with ClassCastException once backIv has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_check_mkt_ishave;
      // Example: with backIv found but iv_check_mkt_ishave absent, the message names
      // iv_check_mkt_ishave and the last five lookups never run.
      AppCompatImageView ivCheckMktIshave = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMktIshave == null) {
        break missingId;
      }

      id = R.id.nav_check_mkt;
      NoShiftBottomNavigationView navCheckMkt = ViewBindings.findChildViewById(rootView, id);
      if (navCheckMkt == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_check_mkt;
      RecyclerView rvCheckMkt = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckMkt == null) {
        break missingId;
      }

      id = R.id.tv_checkmkt_tit;
      TextView tvCheckmktTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckmktTit == null) {
        break missingId;
      }

      id = R.id.tv_checkmkt_title;
      TextView tvCheckmktTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckmktTitle == null) {
        break missingId;
      }

      return new ActivityCheckMktBinding((RelativeLayout) rootView, backIv, container,
          ivCheckMktIshave, navCheckMkt, rlLayout, rvCheckMkt, tvCheckmktTit, tvCheckmktTitle);
    }
    // getResourceName converts the id left by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
