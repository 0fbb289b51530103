/*
 * Turns the dia_bpal_commit_byfw layout into a typed holder for its root FrameLayout and five
 * required child views, including a LinearLayout memo container. Inflation and binding are split:
 * the inflate overloads only build and optionally attach the view tree. bind does all lookups in a
 * fixed order and throws with the first missing id instead of returning a partly filled holder.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dalriro.tank.com.jhyd5.R;

public final class DiaBpalCommitByfwBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etPalNewMemo;

  @NonNull
  public final ImageView ivPalGdinfoClose;

  @NonNull
  public final LinearLayout llMemoContainer;

  @NonNull
  public final RecyclerView rvPalNewChosememo;

  @NonNull
  public final TextView tvPalNewSubmitandaudit;

  private DiaBpalCommitByfwBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etPalNewMemo, @NonNull ImageView ivPalGdinfoClose,
      @NonNull LinearLayout llMemoContainer, @NonNull RecyclerView rvPalNewChosememo,
      @NonNull TextView tvPalNewSubmitandaudit) {
    this.rootView = rootView;
    this.etPalNewMemo = etPalNewMemo;
    this.ivPalGdinfoClose = ivPalGdinfoClose;
    this.llMemoContainer = llMemoContainer;
    this.rvPalNewChosememo = rvPalNewChosememo;
    this.tvPalNewSubmitandaudit = tvPalNewSubmitandaudit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBpalCommitByfwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBpalCommitByfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_bpal_commit_byfw, parent, false);
    // Attaching is done here rather than by the inflater, which got false above; a true flag with
    // a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBpalCommitByfwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before testing, so at any break id is exactly the view that was
    // not found. For example, a layout without ll_memo_container stops at the third step and skips
    // the last two.
    missingId: {
      id = R.id.et_pal_new_memo;
      TextInputEditText etPalNewMemo = ViewBindings.findChildViewById(rootView, id);
      if (etPalNewMemo == null) {
        break missingId;
      }

      id = R.id.iv_pal_gdinfo_close;
      ImageView ivPalGdinfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPalGdinfoClose == null) {
        break missingId;
      }

      id = R.id.ll_memo_container;
      LinearLayout llMemoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMemoContainer == null) {
        break missingId;
      }

      id = R.id.rv_pal_new_chosememo;
      RecyclerView rvPalNewChosememo = ViewBindings.findChildViewById(rootView, id);
      if (rvPalNewChosememo == null) {
        break missingId;
      }

      id = R.id.tv_pal_new_submitandaudit;
      TextView tvPalNewSubmitandaudit = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmitandaudit == null) {
        break missingId;
      }

      // Only reached with all five views present; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new DiaBpalCommitByfwBinding((FrameLayout) rootView, etPalNewMemo, ivPalGdinfoClose,
          llMemoContainer, rvPalNewChosememo, tvPalNewSubmitandaudit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
