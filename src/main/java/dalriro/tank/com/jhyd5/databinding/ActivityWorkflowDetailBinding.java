/*
 * Wraps the workflow detail screen's inflated layout and resolves 34 child views by resource ID
 * into typed, final fields so callers work with them directly. Callers get an instance either from
 * an inflate method, which inflates the layout and passes its root to bind, or by calling bind on
 * a root view they already have. bind looks the views up one by one in a fixed order. It builds
 * the binding only when every lookup succeeds, and otherwise throws naming the first absent ID.
 * Once built, the instance has no mutable state: it only hands out the same view references.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;

import dalriro.tank.com.jhyd5.R;

public final class ActivityWorkflowDetailBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout. It is kept private and reached through getRoot, apart from
   * the public child-view fields.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the descendant that bind found under the matching ID. bind throws
   * before the constructor runs if any lookup comes back null, so no field is ever null on a built
   * instance, and being final, none is ever repointed.
   */
  @NonNull
  public final Button btnDetailDelete;

  @NonNull
  public final Button btnDetailDrawback;

  @NonNull
  public final Button btnDetailSubmit;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivTableFullscreen;

  @NonNull
  public final LinearLayout llAttachmentContainer;

  @NonNull
  public final LinearLayout llAttachmentSection;

  @NonNull
  public final LinearLayout llDetailActions;

  @NonNull
  public final LinearLayout llDetailLoading;

  @NonNull
  public final LinearLayout llDetailMainFields;

  @NonNull
  public final LinearLayout llDetailTableSection;

  @NonNull
  public final LinearLayout llDetailTabs;

  @NonNull
  public final LinearLayout llLogsContainer;

  @NonNull
  public final LinearLayout llLogsList;

  @NonNull
  public final RecyclerView rvAttachmentImages;

  @NonNull
  public final ScrollView svAttachment;

  @NonNull
  public final ScrollView svDetail;

  @NonNull
  public final ScrollView svLogs;

  /**
   * Typed as the SmartTable class from the com.bin.david.form library, so the view under
   * table_detail in the layout must be that class or a subclass, or bind fails when assigning it.
   */
  @NonNull
  public final SmartTable tableDetail;

  @NonNull
  public final TextView tvAttachmentEmpty;

  @NonNull
  public final TextView tvDetailCreateTime;

  @NonNull
  public final TextView tvDetailCreator;

  @NonNull
  public final TextView tvDetailCurrentNode;

  @NonNull
  public final TextView tvDetailRequestName;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailWorkflowName;

  @NonNull
  public final TextView tvLogsEmpty;

  @NonNull
  public final TextView tvTabAttachment;

  /**
   * The binding sets no text, visibility or selection on the tab labels or the indicator views
   * below. Any tab state is applied by the code that holds these references.
   */
  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabLogs;

  @NonNull
  public final View vIndicatorAttachment;

  @NonNull
  public final View vIndicatorDetail;

  @NonNull
  public final View vIndicatorLogs;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null.
   */
  private ActivityWorkflowDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDetailDelete, @NonNull Button btnDetailDrawback,
      @NonNull Button btnDetailSubmit, @NonNull ImageView ivDetailBack,
      @NonNull ImageView ivDetailImg, @NonNull ImageView ivTableFullscreen,
      @NonNull LinearLayout llAttachmentContainer, @NonNull LinearLayout llAttachmentSection,
      @NonNull LinearLayout llDetailActions, @NonNull LinearLayout llDetailLoading,
      @NonNull LinearLayout llDetailMainFields, @NonNull LinearLayout llDetailTableSection,
      @NonNull LinearLayout llDetailTabs, @NonNull LinearLayout llLogsContainer,
      @NonNull LinearLayout llLogsList, @NonNull RecyclerView rvAttachmentImages,
      @NonNull ScrollView svAttachment, @NonNull ScrollView svDetail, @NonNull ScrollView svLogs,
      @NonNull SmartTable tableDetail, @NonNull TextView tvAttachmentEmpty,
      @NonNull TextView tvDetailCreateTime, @NonNull TextView tvDetailCreator,
      @NonNull TextView tvDetailCurrentNode, @NonNull TextView tvDetailRequestName,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailWorkflowName,
      @NonNull TextView tvLogsEmpty, @NonNull TextView tvTabAttachment,
      @NonNull TextView tvTabDetail, @NonNull TextView tvTabLogs,
      @NonNull View vIndicatorAttachment, @NonNull View vIndicatorDetail,
      @NonNull View vIndicatorLogs) {
    // Plain assignments with no checks or copying; the non-null guarantee comes entirely from the
    // lookups in bind.
    this.rootView = rootView;
    this.btnDetailDelete = btnDetailDelete;
    this.btnDetailDrawback = btnDetailDrawback;
    this.btnDetailSubmit = btnDetailSubmit;
    this.ivDetailBack = ivDetailBack;
    this.ivDetailImg = ivDetailImg;
    this.ivTableFullscreen = ivTableFullscreen;
    this.llAttachmentContainer = llAttachmentContainer;
    this.llAttachmentSection = llAttachmentSection;
    this.llDetailActions = llDetailActions;
    this.llDetailLoading = llDetailLoading;
    this.llDetailMainFields = llDetailMainFields;
    this.llDetailTableSection = llDetailTableSection;
    this.llDetailTabs = llDetailTabs;
    this.llLogsContainer = llLogsContainer;
    this.llLogsList = llLogsList;
    this.rvAttachmentImages = rvAttachmentImages;
    this.svAttachment = svAttachment;
    this.svDetail = svDetail;
    this.svLogs = svLogs;
    this.tableDetail = tableDetail;
    this.tvAttachmentEmpty = tvAttachmentEmpty;
    this.tvDetailCreateTime = tvDetailCreateTime;
    this.tvDetailCreator = tvDetailCreator;
    this.tvDetailCurrentNode = tvDetailCurrentNode;
    this.tvDetailRequestName = tvDetailRequestName;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailWorkflowName = tvDetailWorkflowName;
    this.tvLogsEmpty = tvLogsEmpty;
    this.tvTabAttachment = tvTabAttachment;
    this.tvTabDetail = tvTabDetail;
    this.tvTabLogs = tvTabLogs;
    this.vIndicatorAttachment = vIndicatorAttachment;
    this.vIndicatorDetail = vIndicatorDetail;
    this.vIndicatorLogs = vIndicatorLogs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call. The covariant return type of the ViewBinding
    // method means callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWorkflowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere. The caller must add it to a hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkflowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attaching, even when the caller asked to attach.
    // The parent still lets the inflater build LayoutParams suited to it. Attaching explicitly
    // afterwards keeps root as the layout's own FrameLayout, whereas attaching inside inflate
    // would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_workflow_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is absent, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a FrameLayout, with all 34 IDs somewhere among its
   * descendants. It may come from inflate or from any other inflation of the same layout.
   */
  @NonNull
  public static ActivityWorkflowDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the ID whose
    // lookup returned null.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one absent view is ever
      // reported even if several are missing.
      id = R.id.btn_detail_delete;
      // findChildViewById searches the descendants of rootView for the ID. Its generic result is
      // assigned to a typed local, so a view that has the right ID but an incompatible class
      // throws ClassCastException here rather than reaching the missing-view message.
      Button btnDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDelete == null) {
        break missingId;
      }

      id = R.id.btn_detail_drawback;
      Button btnDetailDrawback = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDrawback == null) {
        break missingId;
      }

      id = R.id.btn_detail_submit;
      Button btnDetailSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailSubmit == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_detail_img;
      ImageView ivDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_table_fullscreen;
      ImageView ivTableFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivTableFullscreen == null) {
        break missingId;
      }

      id = R.id.ll_attachment_container;
      LinearLayout llAttachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_attachment_section;
      LinearLayout llAttachmentSection = ViewBindings.findChildViewById(rootView, id);
      if (llAttachmentSection == null) {
        break missingId;
      }

      id = R.id.ll_detail_actions;
      LinearLayout llDetailActions = ViewBindings.findChildViewById(rootView, id);
      if (llDetailActions == null) {
        break missingId;
      }

      id = R.id.ll_detail_loading;
      LinearLayout llDetailLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLoading == null) {
        break missingId;
      }

      id = R.id.ll_detail_main_fields;
      LinearLayout llDetailMainFields = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMainFields == null) {
        break missingId;
      }

      id = R.id.ll_detail_table_section;
      LinearLayout llDetailTableSection = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTableSection == null) {
        break missingId;
      }

      id = R.id.ll_detail_tabs;
      LinearLayout llDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTabs == null) {
        break missingId;
      }

      id = R.id.ll_logs_container;
      LinearLayout llLogsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLogsContainer == null) {
        break missingId;
      }

      id = R.id.ll_logs_list;
      LinearLayout llLogsList = ViewBindings.findChildViewById(rootView, id);
      if (llLogsList == null) {
        break missingId;
      }

      id = R.id.rv_attachment_images;
      RecyclerView rvAttachmentImages = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentImages == null) {
        break missingId;
      }

      id = R.id.sv_attachment;
      ScrollView svAttachment = ViewBindings.findChildViewById(rootView, id);
      if (svAttachment == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      ScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.sv_logs;
      ScrollView svLogs = ViewBindings.findChildViewById(rootView, id);
      if (svLogs == null) {
        break missingId;
      }

      id = R.id.table_detail;
      SmartTable tableDetail = ViewBindings.findChildViewById(rootView, id);
      if (tableDetail == null) {
        break missingId;
      }

      id = R.id.tv_attachment_empty;
      TextView tvAttachmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_detail_create_time;
      TextView tvDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_creator;
      TextView tvDetailCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCreator == null) {
        break missingId;
      }

      id = R.id.tv_detail_current_node;
      TextView tvDetailCurrentNode = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCurrentNode == null) {
        break missingId;
      }

      id = R.id.tv_detail_request_name;
      TextView tvDetailRequestName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRequestName == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      // Example: if the layout lacks tv_detail_title, the 25 earlier lookups succeed, id is left
      // at R.id.tv_detail_title, and the break skips the last 8 lookups and the constructor.
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_workflow_name;
      TextView tvDetailWorkflowName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWorkflowName == null) {
        break missingId;
      }

      id = R.id.tv_logs_empty;
      TextView tvLogsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLogsEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tab_attachment;
      TextView tvTabAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAttachment == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_logs;
      TextView tvTabLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLogs == null) {
        break missingId;
      }

      id = R.id.v_indicator_attachment;
      View vIndicatorAttachment = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorAttachment == null) {
        break missingId;
      }

      id = R.id.v_indicator_detail;
      View vIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.v_indicator_logs;
      View vIndicatorLogs = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorLogs == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout only happens after all 34 lookups succeed, so a root
      // of another class throws ClassCastException rather than the missing-view exception.
      return new ActivityWorkflowDetailBinding((FrameLayout) rootView, btnDetailDelete,
          btnDetailDrawback, btnDetailSubmit, ivDetailBack, ivDetailImg, ivTableFullscreen,
          llAttachmentContainer, llAttachmentSection, llDetailActions, llDetailLoading,
          llDetailMainFields, llDetailTableSection, llDetailTabs, llLogsContainer, llLogsList,
          rvAttachmentImages, svAttachment, svDetail, svLogs, tableDetail, tvAttachmentEmpty,
          tvDetailCreateTime, tvDetailCreator, tvDetailCurrentNode, tvDetailRequestName,
          tvDetailTitle, tvDetailWorkflowName, tvLogsEmpty, tvTabAttachment, tvTabDetail, tvTabLogs,
          vIndicatorAttachment, vIndicatorDetail, vIndicatorLogs);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full
    // "package:type/entry" form, such as a name ending in id/tv_detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name, not as a null
    // return, which keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
