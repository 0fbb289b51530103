/*
 * Binds the fragment_cdll_goods layout, a RelativeLayout root with seven required child views, to
 * typed fields. The inflate overloads build the tree and route it through bind. bind performs the
 * id lookups in sequence, throws on the first one that is missing, and otherwise wraps the root
 * and views in a new instance returned to the caller.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentCdllGoodsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout. Separately, rlLayout is a child
   * found by id, also of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivCdllGoodsAdd;

  @NonNull
  public final AppCompatImageView acivCdllGoodsBack;

  @NonNull
  public final EditText etCdllGoodsBarcode;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvCdllGoodsGdlist;

  @NonNull
  public final SwipeRefreshLayout srCdllGoodsGdlist;

  @NonNull
  public final TextView tvCdllGoodsQuery;

  /**
   * Called only from bind after each lookup returned a view, which is what lets every field be
   * marked NonNull.
   */
  private FragmentCdllGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivCdllGoodsAdd, @NonNull AppCompatImageView acivCdllGoodsBack,
      @NonNull EditText etCdllGoodsBarcode, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvCdllGoodsGdlist, @NonNull SwipeRefreshLayout srCdllGoodsGdlist,
      @NonNull TextView tvCdllGoodsQuery) {
    this.rootView = rootView;
    this.acivCdllGoodsAdd = acivCdllGoodsAdd;
    this.acivCdllGoodsBack = acivCdllGoodsBack;
    this.etCdllGoodsBarcode = etCdllGoodsBarcode;
    this.rlLayout = rlLayout;
    this.rvCdllGoodsGdlist = rvCdllGoodsGdlist;
    this.srCdllGoodsGdlist = srCdllGoodsGdlist;
    this.tvCdllGoodsQuery = tvCdllGoodsQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches the root; the code below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_cdll_goods, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdllGoodsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The first id whose lookup returns null ends the block, and that id is the one named in the
      // thrown message.
      id = R.id.aciv_cdll_goods_add;
      AppCompatImageView acivCdllGoodsAdd = ViewBindings.findChildViewById(rootView, id);
      if (acivCdllGoodsAdd == null) {
        break missingId;
      }

      id = R.id.aciv_cdll_goods_back;
      AppCompatImageView acivCdllGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (acivCdllGoodsBack == null) {
        break missingId;
      }

      id = R.id.et_cdll_goods_barcode;
      EditText etCdllGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etCdllGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_cdll_goods_gdlist;
      RecyclerView rvCdllGoodsGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvCdllGoodsGdlist == null) {
        break missingId;
      }

      id = R.id.sr_cdll_goods_gdlist;
      SwipeRefreshLayout srCdllGoodsGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srCdllGoodsGdlist == null) {
        break missingId;
      }

      id = R.id.tv_cdll_goods_query;
      TextView tvCdllGoodsQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvCdllGoodsQuery == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so it is reached only when all seven views exist.
      return new FragmentCdllGoodsBinding((RelativeLayout) rootView, acivCdllGoodsAdd,
          acivCdllGoodsBack, etCdllGoodsBarcode, rlLayout, rvCdllGoodsGdlist, srCdllGoodsGdlist,
          tvCdllGoodsQuery);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
