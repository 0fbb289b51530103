/*
 * Holds typed references to the views of the dia_inven_my_bdetail layout: a RelativeLayout root
 * with a LinearLayout, a second RelativeLayout, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id it could not find. All references are final and set once in the
 * private constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * A view binding for layout/dia_inven_my_bdetail.xml.
 *
 * @see DiaInvenMyBdetailBinding#bind(View)
 * @see DiaInvenMyBdetailBinding#inflate(LayoutInflater)
 * @see DiaInvenMyBdetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class DiaInvenMyBdetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and bind casts whatever view it receives to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDiaYearTitle;

  @NonNull
  public final RelativeLayout rlDiaInvenMyBottom;

  @NonNull
  public final RecyclerView rvDiaInvenMyList;

  @NonNull
  public final TextView tvDiaInvenMyCancel;

  @NonNull
  public final TextView tvDiaInvenMyCommit;

  @NonNull
  public final TextView tvDiaInvenMyInfo;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DiaInvenMyBdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDiaYearTitle, @NonNull RelativeLayout rlDiaInvenMyBottom,
      @NonNull RecyclerView rvDiaInvenMyList, @NonNull TextView tvDiaInvenMyCancel,
      @NonNull TextView tvDiaInvenMyCommit, @NonNull TextView tvDiaInvenMyInfo) {
    this.rootView = rootView;
    this.llDiaYearTitle = llDiaYearTitle;
    this.rlDiaInvenMyBottom = rlDiaInvenMyBottom;
    this.rvDiaInvenMyList = rvDiaInvenMyList;
    this.tvDiaInvenMyCancel = tvDiaInvenMyCancel;
    this.tvDiaInvenMyCommit = tvDiaInvenMyCommit;
    this.tvDiaInvenMyInfo = tvDiaInvenMyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaInvenMyBdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaInvenMyBdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because passing true would return the parent
    // rather than the layout root, and bind needs the root itself; the parent still supplies the
    // root's layout params. Attaching happens afterwards with addView, so a null parent combined
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.dia_inven_my_bdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaInvenMyBdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names only the
    // first in this sequence. For example, if ll_dia_year_title and rv_dia_inven_my_list are both
    // absent, only ll_dia_year_title is reported.
    missingId: {
      id = R.id.ll_dia_year_title;
      LinearLayout llDiaYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDiaYearTitle == null) {
        break missingId;
      }

      id = R.id.rl_dia_inven_my_bottom;
      RelativeLayout rlDiaInvenMyBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlDiaInvenMyBottom == null) {
        break missingId;
      }

      id = R.id.rv_dia_inven_my_list;
      RecyclerView rvDiaInvenMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDiaInvenMyList == null) {
        break missingId;
      }

      id = R.id.tv_dia_inven_my_cancel;
      TextView tvDiaInvenMyCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaInvenMyCancel == null) {
        break missingId;
      }

      id = R.id.tv_dia_inven_my_commit;
      TextView tvDiaInvenMyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaInvenMyCommit == null) {
        break missingId;
      }

      id = R.id.tv_dia_inven_my_info;
      TextView tvDiaInvenMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaInvenMyInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, even when
      // every child was found.
      return new DiaInvenMyBdetailBinding((RelativeLayout) rootView, llDiaYearTitle,
          rlDiaInvenMyBottom, rvDiaInvenMyList, tvDiaInvenMyCancel, tvDiaInvenMyCommit,
          tvDiaInvenMyInfo);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
