/*
 * Gives typed references to the four child views of the activity_check_mkt_main layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up backIv, rl_layout, rv_checkmain_billlist and tv_checkmkt_title in that order and throws
 * a NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityCheckMktMainBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCheckmainBilllist;

  @NonNull
  public final TextView tvCheckmktTitle;

  private ActivityCheckMktMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCheckmainBilllist, @NonNull TextView tvCheckmktTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rlLayout = rlLayout;
    this.rvCheckmainBilllist = rvCheckmainBilllist;
    this.tvCheckmktTitle = tvCheckmktTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMktMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMktMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding the root by hand keeps the returned
    // view the layout root, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_check_mkt_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMktMainBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Example: if only rv_checkmain_billlist is absent, backIv and rl_layout are found, id is
      // left at R.id.rv_checkmain_billlist, and tv_checkmkt_title is never looked up.
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_checkmain_billlist;
      RecyclerView rvCheckmainBilllist = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckmainBilllist == null) {
        break missingId;
      }

      id = R.id.tv_checkmkt_title;
      TextView tvCheckmktTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckmktTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a root of another
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityCheckMktMainBinding((ConstraintLayout) rootView, backIv, rlLayout,
          rvCheckmainBilllist, tvCheckmktTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
