/*
 * Binds the fragment_workflow_apply layout, whose root is a LinearLayout, to ten typed children:
 * an EditText, an ImageView, a LinearLayout, a RecyclerView and six TextViews. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves each id in a
 * fixed order and returns a binding only when every view is present. The binding only locates the
 * views and configures none of them, so listeners, text and list setup are left to the caller.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentWorkflowApplyBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts this layout's root to that class.
   */
  private final LinearLayout rootView;

  public final EditText etApplySearch;

  public final ImageView ivApplyBack;

  public final LinearLayout llApplyTabs;

  /**
   * Only located here. No adapter or layout manager is set, so the caller must supply both before
   * the list can show items.
   */
  public final RecyclerView rvApplyList;

  public final TextView tvTabLoss;

  public final TextView tvTabOrder;

  public final TextView tvTabPrice;

  public final TextView tvTabRecent;

  public final TextView tvTabReturn;

  public final TextView tvTabTransfer;

  private FragmentWorkflowApplyBinding(LinearLayout rootView, EditText etApplySearch,
      ImageView ivApplyBack, LinearLayout llApplyTabs, RecyclerView rvApplyList, TextView tvTabLoss,
      TextView tvTabOrder, TextView tvTabPrice, TextView tvTabRecent, TextView tvTabReturn,
      TextView tvTabTransfer) {
    this.rootView = rootView;
    this.etApplySearch = etApplySearch;
    this.ivApplyBack = ivApplyBack;
    this.llApplyTabs = llApplyTabs;
    this.rvApplyList = rvApplyList;
    this.tvTabLoss = tvTabLoss;
    this.tvTabOrder = tvTabOrder;
    this.tvTabPrice = tvTabPrice;
    this.tvTabRecent = tvTabRecent;
    this.tvTabReturn = tvTabReturn;
    this.tvTabTransfer = tvTabTransfer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkflowApplyBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  public static FragmentWorkflowApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached. The attach, when requested,
    // happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workflow_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkflowApplyBinding bind(View rootView) {
    int id;
    // findChildViewById is generic, so the declared type of each local decides the cast. A view
    // with the right id but a different class fails with ClassCastException rather than the
    // missing-view error. Each id is stored before its lookup, so a break leaves id naming the
    // first view not found. For example, if tv_tab_order is absent, five lookups succeed and the
    // four tab lookups after it are skipped.
    missingId: {
      id = R.id.et_apply_search;
      EditText etApplySearch = ViewBindings.findChildViewById(rootView, id);
      if (etApplySearch == null) {
        break missingId;
      }

      id = R.id.iv_apply_back;
      ImageView ivApplyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyBack == null) {
        break missingId;
      }

      id = R.id.ll_apply_tabs;
      LinearLayout llApplyTabs = ViewBindings.findChildViewById(rootView, id);
      if (llApplyTabs == null) {
        break missingId;
      }

      id = R.id.rv_apply_list;
      RecyclerView rvApplyList = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyList == null) {
        break missingId;
      }

      id = R.id.tv_tab_loss;
      TextView tvTabLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLoss == null) {
        break missingId;
      }

      id = R.id.tv_tab_order;
      TextView tvTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_tab_price;
      TextView tvTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPrice == null) {
        break missingId;
      }

      id = R.id.tv_tab_recent;
      TextView tvTabRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRecent == null) {
        break missingId;
      }

      id = R.id.tv_tab_return;
      TextView tvTabReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReturn == null) {
        break missingId;
      }

      id = R.id.tv_tab_transfer;
      TextView tvTabTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTransfer == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast fails if the root is not a
      // LinearLayout.
      return new FragmentWorkflowApplyBinding((LinearLayout) rootView, etApplySearch, ivApplyBack,
          llApplyTabs, rvApplyList, tvTabLoss, tvTabOrder, tvTabPrice, tvTabRecent, tvTabReturn,
          tvTabTransfer);
    }
    // getResourceName turns the failing int id into a package:id/name string, so the exception
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
