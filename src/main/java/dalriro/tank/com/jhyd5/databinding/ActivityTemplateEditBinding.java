/*
 * Binds a RelativeLayout root with eight required descendants into public final fields: a back
 * image, a button, an edit field, two relative layouts, a list and two text views. Both inflate
 * overloads lead into bind. bind resolves the ids one by one in field order and constructs the
 * binding only after every view is present. The first missing id ends the search and is reported
 * by name in a NullPointerException.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityTemplateEditBinding implements ViewBinding {
  /**
   * The same view that bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnTemplateRearch;

  @NonNull
  public final EditText etTemplateGoods;

  @NonNull
  public final RelativeLayout rlBottomSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvTemplaeditList;

  @NonNull
  public final TextView tvTemplaeditTitle;

  @NonNull
  public final TextView tvTemplaeditUseit;

  /**
   * Only bind calls this, after checking each argument against null.
   */
  private ActivityTemplateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Button btnTemplateRearch,
      @NonNull EditText etTemplateGoods, @NonNull RelativeLayout rlBottomSearch,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvTemplaeditList,
      @NonNull TextView tvTemplaeditTitle, @NonNull TextView tvTemplaeditUseit) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnTemplateRearch = btnTemplateRearch;
    this.etTemplateGoods = etTemplateGoods;
    this.rlBottomSearch = rlBottomSearch;
    this.rlLayout = rlLayout;
    this.rvTemplaeditList = rvTemplaeditList;
    this.tvTemplaeditTitle = tvTemplaeditTitle;
    this.tvTemplaeditUseit = tvTemplaeditUseit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. The inflater does not attach the root;
    // that is left to the check below.
    View root = inflater.inflate(R.layout.activity_template_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if rl_layout and the list are both missing, the block is left at rl_layout. The
    // list is never looked up, so only rl_layout appears in the message.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_template_rearch;
      // As with every lookup here, a view of a different class under this id fails with
      // ClassCastException at the assignment instead of yielding null.
      Button btnTemplateRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplateRearch == null) {
        break missingId;
      }

      id = R.id.et_template_goods;
      EditText etTemplateGoods = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateGoods == null) {
        break missingId;
      }

      id = R.id.rl_bottom_search;
      RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_templaedit_list;
      RecyclerView rvTemplaeditList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplaeditList == null) {
        break missingId;
      }

      id = R.id.tv_templaedit_title;
      TextView tvTemplaeditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplaeditTitle == null) {
        break missingId;
      }

      id = R.id.tv_templaedit_useit;
      TextView tvTemplaeditUseit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplaeditUseit == null) {
        break missingId;
      }

      // All eight views were found. The root itself must be a RelativeLayout for this cast to
      // succeed.
      return new ActivityTemplateEditBinding((RelativeLayout) rootView, backIv, btnTemplateRearch,
          etTemplateGoods, rlBottomSearch, rlLayout, rvTemplaeditList, tvTemplaeditTitle,
          tvTemplaeditUseit);
    }
    // id keeps the value of the failed lookup, which getResourceName expands into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
