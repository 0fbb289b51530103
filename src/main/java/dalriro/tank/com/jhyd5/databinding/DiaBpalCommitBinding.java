/*
 * Turns the dia_bpal_commit layout into a typed holder for its root FrameLayout and six required
 * child views, among them a ClearEditText and a RecyclerView. The inflate overloads create the
 * view tree and delegate to bind, which resolves the children by id one after another. It builds
 * the holder only if none is missing; a missing one aborts with an exception naming its resource.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.ClearEditText;

public final class DiaBpalCommitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etPalNewMemo;

  @NonNull
  public final FrameLayout flCloseContainer;

  @NonNull
  public final ImageView ivPalGdinfoClose;

  @NonNull
  public final RecyclerView rvPalNewChosememo;

  @NonNull
  public final TextView tvPalNewSubmitandaudit;

  @NonNull
  public final TextView tvPalNewSubmitandsave;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private DiaBpalCommitBinding(@NonNull FrameLayout rootView, @NonNull ClearEditText etPalNewMemo,
      @NonNull FrameLayout flCloseContainer, @NonNull ImageView ivPalGdinfoClose,
      @NonNull RecyclerView rvPalNewChosememo, @NonNull TextView tvPalNewSubmitandaudit,
      @NonNull TextView tvPalNewSubmitandsave) {
    this.rootView = rootView;
    this.etPalNewMemo = etPalNewMemo;
    this.flCloseContainer = flCloseContainer;
    this.ivPalGdinfoClose = ivPalGdinfoClose;
    this.rvPalNewChosememo = rvPalNewChosememo;
    this.tvPalNewSubmitandaudit = tvPalNewSubmitandaudit;
    this.tvPalNewSubmitandsave = tvPalNewSubmitandsave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaBpalCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaBpalCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When parent is non-null it only provides layout params,
    // and attaching, if asked for, is the separate addView call.
    View root = inflater.inflate(R.layout.dia_bpal_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaBpalCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of checks sets which id is reported: with both fl_close_container and
    // rv_pal_new_chosememo absent, only fl_close_container is named, because the break happens at
    // the second lookup.
    missingId: {
      id = R.id.et_pal_new_memo;
      ClearEditText etPalNewMemo = ViewBindings.findChildViewById(rootView, id);
      if (etPalNewMemo == null) {
        break missingId;
      }

      id = R.id.fl_close_container;
      FrameLayout flCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_pal_gdinfo_close;
      ImageView ivPalGdinfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPalGdinfoClose == null) {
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

      id = R.id.tv_pal_new_submitandsave;
      TextView tvPalNewSubmitandsave = ViewBindings.findChildViewById(rootView, id);
      if (tvPalNewSubmitandsave == null) {
        break missingId;
      }

      // All six views are non-null by this point; the cast fails with ClassCastException if the
      // bound root is not a FrameLayout.
      return new DiaBpalCommitBinding((FrameLayout) rootView, etPalNewMemo, flCloseContainer,
          ivPalGdinfoClose, rvPalNewChosememo, tvPalNewSubmitandaudit, tvPalNewSubmitandsave);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
