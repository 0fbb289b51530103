/*
 * Binds fragment_order_szbh, whose LinearLayout root has eight required children: an image, an
 * EditText, a LinearLayout, a RelativeLayout, a RecyclerView, two TextViews and a Button. inflate
 * builds the view tree and passes its root to bind. bind either builds the binding through the
 * private constructor or throws naming the first missing id. Every field is therefore non-null
 * once a binding exists.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import dalriro.tank.com.jhyd5.R;

public final class FragmentOrderSzbhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivSzbhBhBack;

  @NonNull
  public final EditText etSzbhBhBarcode;

  @NonNull
  public final LinearLayout llSzbhBhSome;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSzbhBhBhlist;

  @NonNull
  public final TextView tvSzbhBhChosemkt;

  /**
   * Typed as Button despite the tv prefix. Button extends TextView, so text methods still work on
   * it.
   */
  @NonNull
  public final Button tvSzbhBhCommit;

  /**
   * A plain TextView rather than a Button, even though it sits beside the commit button.
   */
  @NonNull
  public final TextView tvSzbhBhDoquery;

  private FragmentOrderSzbhBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivSzbhBhBack, @NonNull EditText etSzbhBhBarcode,
      @NonNull LinearLayout llSzbhBhSome, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSzbhBhBhlist, @NonNull TextView tvSzbhBhChosemkt,
      @NonNull Button tvSzbhBhCommit, @NonNull TextView tvSzbhBhDoquery) {
    this.rootView = rootView;
    this.acivSzbhBhBack = acivSzbhBhBack;
    this.etSzbhBhBarcode = etSzbhBhBarcode;
    this.llSzbhBhSome = llSzbhBhSome;
    this.rlLayout = rlLayout;
    this.rvSzbhBhBhlist = rvSzbhBhBhlist;
    this.tvSzbhBhChosemkt = tvSzbhBhChosemkt;
    this.tvSzbhBhCommit = tvSzbhBhCommit;
    this.tvSzbhBhDoquery = tvSzbhBhDoquery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSzbhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSzbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Adding to the parent is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_szbh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from aciv_szbh_bh_back to tv_szbh_bh_doquery, and stop at the
   * first null. A layout missing both ll_szbh_bh_some and tv_szbh_bh_commit therefore fails naming
   * ll_szbh_bh_some.
   */
  @NonNull
  public static FragmentOrderSzbhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aciv_szbh_bh_back;
      AppCompatImageView acivSzbhBhBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSzbhBhBack == null) {
        break missingId;
      }

      id = R.id.et_szbh_bh_barcode;
      EditText etSzbhBhBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etSzbhBhBarcode == null) {
        break missingId;
      }

      id = R.id.ll_szbh_bh_some;
      LinearLayout llSzbhBhSome = ViewBindings.findChildViewById(rootView, id);
      if (llSzbhBhSome == null) {
        break missingId;
      }

      // rl_layout is an id shared with other layouts; the search covers only this rootView's
      // children, so it finds this layout's own view.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_szbh_bh_bhlist;
      RecyclerView rvSzbhBhBhlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSzbhBhBhlist == null) {
        break missingId;
      }

      id = R.id.tv_szbh_bh_chosemkt;
      TextView tvSzbhBhChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSzbhBhChosemkt == null) {
        break missingId;
      }

      id = R.id.tv_szbh_bh_commit;
      // Because the local is a Button, a view with this id of some other class throws a
      // ClassCastException rather than being treated as missing.
      Button tvSzbhBhCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSzbhBhCommit == null) {
        break missingId;
      }

      id = R.id.tv_szbh_bh_doquery;
      TextView tvSzbhBhDoquery = ViewBindings.findChildViewById(rootView, id);
      if (tvSzbhBhDoquery == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root element; a different root class throws a
      // ClassCastException here.
      return new FragmentOrderSzbhBinding((LinearLayout) rootView, acivSzbhBhBack, etSzbhBhBarcode,
          llSzbhBhSome, rlLayout, rvSzbhBhBhlist, tvSzbhBhChosemkt, tvSzbhBhCommit,
          tvSzbhBhDoquery);
    }
    // getResourceName gives the package:id/entry form of the id that caused the break, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
