/*
 * Wraps one inflated layout in an object holding its RelativeLayout root and eight required
 * children as typed final fields, among them an editable text field. The inflate overloads build
 * the view tree and forward it to bind. bind resolves the children in the order the fields are
 * declared. It returns an instance only when every child is present. Otherwise it throws an
 * exception naming the first one it could not find, so no partially bound instance is ever handed
 * out.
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

public final class FragmentSplitOrgGoodslistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitOrgGoodsBack;

  @NonNull
  public final AppCompatImageView acivSplitOrgGoodsInvalid;

  @NonNull
  public final EditText etSplitOrgGoodsBarcode;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitOrgGoodsGdlist;

  @NonNull
  public final SwipeRefreshLayout srSplitOrgGoodsGdlist;

  @NonNull
  public final TextView tvSplitOrgGoodsCha;

  @NonNull
  public final TextView tvSplitOrgGoodsGz;

  /**
   * Callable only from bind, which passes it eight views it has already confirmed are non-null.
   */
  private FragmentSplitOrgGoodslistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivSplitOrgGoodsBack,
      @NonNull AppCompatImageView acivSplitOrgGoodsInvalid,
      @NonNull EditText etSplitOrgGoodsBarcode, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvSplitOrgGoodsGdlist,
      @NonNull SwipeRefreshLayout srSplitOrgGoodsGdlist, @NonNull TextView tvSplitOrgGoodsCha,
      @NonNull TextView tvSplitOrgGoodsGz) {
    this.rootView = rootView;
    this.acivSplitOrgGoodsBack = acivSplitOrgGoodsBack;
    this.acivSplitOrgGoodsInvalid = acivSplitOrgGoodsInvalid;
    this.etSplitOrgGoodsBarcode = etSplitOrgGoodsBarcode;
    this.rlLayout = rlLayout;
    this.rvSplitOrgGoodsGdlist = rvSplitOrgGoodsGdlist;
    this.srSplitOrgGoodsGdlist = srSplitOrgGoodsGdlist;
    this.tvSplitOrgGoodsCha = tvSplitOrgGoodsCha;
    this.tvSplitOrgGoodsGz = tvSplitOrgGoodsGz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitOrgGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root is returned on its own, with no layout
    // parameters generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitOrgGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because the flag passed is always false. The parent only
    // supplies layout parameters, and the conditional addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_split_org_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes straight through bind, so a layout missing any required child
    // throws rather than returning.
    return bind(root);
  }

  @NonNull
  public static FragmentSplitOrgGoodslistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every lookup below follows one pattern: store the ID in id, look it up, and break out if the
    // result is null. After a break, id holds exactly the ID that failed.
    missingId: {
      id = R.id.aciv_split_org_goods_back;
      AppCompatImageView acivSplitOrgGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgGoodsBack == null) {
        break missingId;
      }

      id = R.id.aciv_split_org_goods_invalid;
      AppCompatImageView acivSplitOrgGoodsInvalid = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgGoodsInvalid == null) {
        break missingId;
      }

      // The lookup is typed by the target variable, so this child must be an EditText in the
      // layout; a view of another class under this ID would fail the assignment with a
      // ClassCastException.
      id = R.id.et_split_org_goods_barcode;
      EditText etSplitOrgGoodsBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etSplitOrgGoodsBarcode == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_split_org_goods_gdlist;
      RecyclerView rvSplitOrgGoodsGdlist = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitOrgGoodsGdlist == null) {
        break missingId;
      }

      id = R.id.sr_split_org_goods_gdlist;
      SwipeRefreshLayout srSplitOrgGoodsGdlist = ViewBindings.findChildViewById(rootView, id);
      if (srSplitOrgGoodsGdlist == null) {
        break missingId;
      }

      id = R.id.tv_split_org_goods_cha;
      TextView tvSplitOrgGoodsCha = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgGoodsCha == null) {
        break missingId;
      }

      id = R.id.tv_split_org_goods_gz;
      TextView tvSplitOrgGoodsGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgGoodsGz == null) {
        break missingId;
      }

      // Only a complete set of eight views gets here. The root is cast to RelativeLayout, so bind
      // also requires the layout's root to be that class.
      return new FragmentSplitOrgGoodslistBinding((RelativeLayout) rootView, acivSplitOrgGoodsBack,
          acivSplitOrgGoodsInvalid, etSplitOrgGoodsBarcode, rlLayout, rvSplitOrgGoodsGdlist,
          srSplitOrgGoodsGdlist, tvSplitOrgGoodsCha, tvSplitOrgGoodsGz);
    }
    // Turns the failing ID into a readable resource name. If the barcode field were the only child
    // missing, the message would end with id/et_split_org_goods_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
