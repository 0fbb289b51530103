/*
 * Holds typed references to the views of the fragment_poprecord layout so that callers need no
 * repeated findViewById calls. A caller either uses one of the inflate overloads, both of which
 * end in bind, or passes an already inflated root straight to bind. bind looks up all ten child
 * views by id and builds the object only when every one is found; otherwise it throws with the
 * name of the first absent id. The layout's root must be a LinearLayout, because bind casts it to
 * that type.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor.
 */
public final class FragmentPoprecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivPopRecordBack;

  @NonNull
  public final ClearEditText etPopRecordCode;

  @NonNull
  public final ImageView ivPopRecordByscan;

  @NonNull
  public final LinearLayout llInputcode;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvPopRecordList;

  @NonNull
  public final TextView tvPopRecordMfid;

  @NonNull
  public final TextView tvPopRecordMkt;

  @NonNull
  public final TextView tvPopRecordQuery;

  @NonNull
  public final TextView tvPopRecordTotal;

  /**
   * Private, so bind is the only way to create an instance, and that guarantees each public field
   * holds a view that was actually found.
   */
  private FragmentPoprecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivPopRecordBack, @NonNull ClearEditText etPopRecordCode,
      @NonNull ImageView ivPopRecordByscan, @NonNull LinearLayout llInputcode,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvPopRecordList,
      @NonNull TextView tvPopRecordMfid, @NonNull TextView tvPopRecordMkt,
      @NonNull TextView tvPopRecordQuery, @NonNull TextView tvPopRecordTotal) {
    this.rootView = rootView;
    this.acivPopRecordBack = acivPopRecordBack;
    this.etPopRecordCode = etPopRecordCode;
    this.ivPopRecordByscan = ivPopRecordByscan;
    this.llInputcode = llInputcode;
    this.rlLayout = rlLayout;
    this.rvPopRecordList = rvPopRecordList;
    this.tvPopRecordMfid = tvPopRecordMfid;
    this.tvPopRecordMkt = tvPopRecordMkt;
    this.tvPopRecordQuery = tvPopRecordQuery;
    this.tvPopRecordTotal = tvPopRecordTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPoprecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoprecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params. Attachment happens through addView below, which lets bind work on the inflated root
    // itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_poprecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoprecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still identifies the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and reaching the
    // return inside means all ten lookups succeeded.
    missingId: {
      id = R.id.aciv_pop_record_back;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; a view with this id but an unrelated class fails with ClassCastException at this
      // assignment.
      AppCompatImageView acivPopRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (acivPopRecordBack == null) {
        break missingId;
      }

      id = R.id.et_pop_record_code;
      ClearEditText etPopRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (etPopRecordCode == null) {
        break missingId;
      }

      id = R.id.iv_pop_record_byscan;
      ImageView ivPopRecordByscan = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRecordByscan == null) {
        break missingId;
      }

      id = R.id.ll_inputcode;
      LinearLayout llInputcode = ViewBindings.findChildViewById(rootView, id);
      if (llInputcode == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_pop_record_list;
      RecyclerView rvPopRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopRecordList == null) {
        break missingId;
      }

      id = R.id.tv_pop_record_mfid;
      TextView tvPopRecordMfid = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRecordMfid == null) {
        break missingId;
      }

      id = R.id.tv_pop_record_mkt;
      TextView tvPopRecordMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRecordMkt == null) {
        break missingId;
      }

      id = R.id.tv_pop_record_query;
      TextView tvPopRecordQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRecordQuery == null) {
        break missingId;
      }

      id = R.id.tv_pop_record_total;
      TextView tvPopRecordTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRecordTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new FragmentPoprecordBinding((LinearLayout) rootView, acivPopRecordBack,
          etPopRecordCode, ivPopRecordByscan, llInputcode, rlLayout, rvPopRecordList,
          tvPopRecordMfid, tvPopRecordMkt, tvPopRecordQuery, tvPopRecordTotal);
    }
    // Example: if the first three lookups succeed and the fourth fails, id still equals
    // R.id.ll_inputcode, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
