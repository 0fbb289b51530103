/*
 * Binds the dia_mkt_fkcgoods layout: a RelativeLayout root with an EditText, an ImageView, a
 * LinearLayout, a second RelativeLayout, a RecyclerView and two TextViews. inflate builds the tree
 * and calls bind, which resolves the seven children one after another. bind constructs the binding
 * only when every child exists; otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id. Callers then use the public final fields, and getRoot gives the
 * view to attach to a container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for layout/dia_mkt_fkcgoods.xml.
 *
 * @see DiaMktFkcgoodsBinding#bind(View)
 * @see DiaMktFkcgoodsBinding#inflate(LayoutInflater)
 * @see DiaMktFkcgoodsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DiaMktFkcgoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDiaFkcSet;

  @NonNull
  public final ImageView ivDiaFkcClose;

  /**
   * Looked up with the same R.id.ll_dia_year_title as in DiaInvenMyBdetailBinding. Each bind
   * searches only under its own rootView, so the shared id does not mix the two trees.
   */
  @NonNull
  public final LinearLayout llDiaYearTitle;

  @NonNull
  public final RelativeLayout rlDiaYearTop;

  @NonNull
  public final RecyclerView rvDiaFkcList;

  @NonNull
  public final TextView tvDiaFkcName;

  @NonNull
  public final TextView tvDiaFkcSetandlook;

  private DiaMktFkcgoodsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDiaFkcSet,
      @NonNull ImageView ivDiaFkcClose, @NonNull LinearLayout llDiaYearTitle,
      @NonNull RelativeLayout rlDiaYearTop, @NonNull RecyclerView rvDiaFkcList,
      @NonNull TextView tvDiaFkcName, @NonNull TextView tvDiaFkcSetandlook) {
    this.rootView = rootView;
    this.etDiaFkcSet = etDiaFkcSet;
    this.ivDiaFkcClose = ivDiaFkcClose;
    this.llDiaYearTitle = llDiaYearTitle;
    this.rlDiaYearTop = rlDiaYearTop;
    this.rvDiaFkcList = rvDiaFkcList;
    this.tvDiaFkcName = tvDiaFkcName;
    this.tvDiaFkcSetandlook = tvDiaFkcSetandlook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaMktFkcgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root neither receives layout params from a container nor is
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaMktFkcgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, which bind needs, rather than
    // the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dia_mkt_fkcgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaMktFkcgoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Seven lookups in field order. For example, if rv_dia_fkc_list and tv_dia_fkc_name are both
    // missing, id is left at rv_dia_fkc_list and only that name appears in the message.
    missingId: {
      id = R.id.et_dia_fkc_set;
      EditText etDiaFkcSet = ViewBindings.findChildViewById(rootView, id);
      if (etDiaFkcSet == null) {
        break missingId;
      }

      id = R.id.iv_dia_fkc_close;
      ImageView ivDiaFkcClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDiaFkcClose == null) {
        break missingId;
      }

      id = R.id.ll_dia_year_title;
      LinearLayout llDiaYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDiaYearTitle == null) {
        break missingId;
      }

      id = R.id.rl_dia_year_top;
      RelativeLayout rlDiaYearTop = ViewBindings.findChildViewById(rootView, id);
      if (rlDiaYearTop == null) {
        break missingId;
      }

      id = R.id.rv_dia_fkc_list;
      RecyclerView rvDiaFkcList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaFkcList == null) {
        break missingId;
      }

      id = R.id.tv_dia_fkc_name;
      TextView tvDiaFkcName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaFkcName == null) {
        break missingId;
      }

      id = R.id.tv_dia_fkc_setandlook;
      TextView tvDiaFkcSetandlook = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaFkcSetandlook == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other view type.
      return new DiaMktFkcgoodsBinding((RelativeLayout) rootView, etDiaFkcSet, ivDiaFkcClose,
          llDiaYearTitle, rlDiaYearTop, rvDiaFkcList, tvDiaFkcName, tvDiaFkcSetandlook);
    }
    // id still holds the failed lookup's id here, since every path into this code is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
