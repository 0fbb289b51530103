/*
 * Holds typed references to the views of the fragment_workflow_approve layout: a LinearLayout root
 * containing a ClearEditText, two ImageViews, four RadioButtons, a RadioGroup and a ViewPager2.
 * Callers get an instance either through inflate, which builds the view tree and then hands it to
 * bind, or by calling bind on a tree that is already inflated. bind resolves each of the nine
 * children by resource ID before it calls the private constructor. A returned binding therefore
 * has no null fields, and a layout that lacks any of these IDs produces a NullPointerException
 * naming the first missing one.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class FragmentWorkflowApproveBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reachable only through getRoot. bind casts the given view
   * to LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etApproveSearch;

  @NonNull
  public final ImageView ivApproveBack;

  @NonNull
  public final ImageView ivApproveMore;

  @NonNull
  public final RadioButton rbApproveCopyto;

  @NonNull
  public final RadioButton rbApproveDaiban;

  @NonNull
  public final RadioButton rbApproveMyapply;

  @NonNull
  public final RadioButton rbApproveYiban;

  @NonNull
  public final RadioGroup rgApproveTabs;

  @NonNull
  public final ViewPager2 vpApproveContent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentWorkflowApproveBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etApproveSearch, @NonNull ImageView ivApproveBack,
      @NonNull ImageView ivApproveMore, @NonNull RadioButton rbApproveCopyto,
      @NonNull RadioButton rbApproveDaiban, @NonNull RadioButton rbApproveMyapply,
      @NonNull RadioButton rbApproveYiban, @NonNull RadioGroup rgApproveTabs,
      @NonNull ViewPager2 vpApproveContent) {
    this.rootView = rootView;
    this.etApproveSearch = etApproveSearch;
    this.ivApproveBack = ivApproveBack;
    this.ivApproveMore = ivApproveMore;
    this.rbApproveCopyto = rbApproveCopyto;
    this.rbApproveDaiban = rbApproveDaiban;
    this.rbApproveMyapply = rbApproveMyapply;
    this.rbApproveYiban = rbApproveYiban;
    this.rgApproveTabs = rgApproveTabs;
    this.vpApproveContent = vpApproveContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkflowApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters that fit it. Attachment
    // stays false here and is done by addView below, so the same root is returned in both cases.
    View root = inflater.inflate(R.layout.fragment_workflow_approve, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowApproveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Lookups run in declared order, and the block exits at the first null with id still set to
    // that view's ID. For example, if only iv_approve_more is absent, id ends as
    // R.id.iv_approve_more and the five later lookups never run.
    missingId: {
      id = R.id.et_approve_search;
      ClearEditText etApproveSearch = ViewBindings.findChildViewById(rootView, id);
      if (etApproveSearch == null) {
        break missingId;
      }

      id = R.id.iv_approve_back;
      ImageView ivApproveBack = ViewBindings.findChildViewById(rootView, id);
      if (ivApproveBack == null) {
        break missingId;
      }

      id = R.id.iv_approve_more;
      ImageView ivApproveMore = ViewBindings.findChildViewById(rootView, id);
      if (ivApproveMore == null) {
        break missingId;
      }

      id = R.id.rb_approve_copyto;
      RadioButton rbApproveCopyto = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveCopyto == null) {
        break missingId;
      }

      id = R.id.rb_approve_daiban;
      RadioButton rbApproveDaiban = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveDaiban == null) {
        break missingId;
      }

      id = R.id.rb_approve_myapply;
      RadioButton rbApproveMyapply = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveMyapply == null) {
        break missingId;
      }

      id = R.id.rb_approve_yiban;
      RadioButton rbApproveYiban = ViewBindings.findChildViewById(rootView, id);
      if (rbApproveYiban == null) {
        break missingId;
      }

      id = R.id.rg_approve_tabs;
      RadioGroup rgApproveTabs = ViewBindings.findChildViewById(rootView, id);
      if (rgApproveTabs == null) {
        break missingId;
      }

      id = R.id.vp_approve_content;
      ViewPager2 vpApproveContent = ViewBindings.findChildViewById(rootView, id);
      if (vpApproveContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new FragmentWorkflowApproveBinding((LinearLayout) rootView, etApproveSearch,
          ivApproveBack, ivApproveMore, rbApproveCopyto, rbApproveDaiban, rbApproveMyapply,
          rbApproveYiban, rgApproveTabs, vpApproveContent);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
