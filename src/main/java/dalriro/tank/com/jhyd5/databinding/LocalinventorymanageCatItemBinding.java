/*
 * Gives typed access to localinventorymanage_cat_item: a LinearLayout root with five TextViews for
 * date, isup, memo, mkt and num. Both inflate overloads lead to bind, which finds each child by id
 * in a fixed order. bind builds the holder only if all five exist and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class LocalinventorymanageCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocalCatDate;

  @NonNull
  public final TextView tvLocalCatIsup;

  @NonNull
  public final TextView tvLocalCatMemo;

  @NonNull
  public final TextView tvLocalCatMkt;

  @NonNull
  public final TextView tvLocalCatNum;

  private LocalinventorymanageCatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocalCatDate, @NonNull TextView tvLocalCatIsup,
      @NonNull TextView tvLocalCatMemo, @NonNull TextView tvLocalCatMkt,
      @NonNull TextView tvLocalCatNum) {
    this.rootView = rootView;
    this.tvLocalCatDate = tvLocalCatDate;
    this.tvLocalCatIsup = tvLocalCatIsup;
    this.tvLocalCatMemo = tvLocalCatMemo;
    this.tvLocalCatMkt = tvLocalCatMkt;
    this.tvLocalCatNum = tvLocalCatNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalinventorymanageCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalinventorymanageCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and addView below
    // attaches only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.localinventorymanage_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalinventorymanageCatItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the id that failed.
    // Lookups go date, isup, memo, mkt, num, so if both isup and num are missing, only isup is
    // reported.
    missingId: {
      id = R.id.tv_local_cat_date;
      TextView tvLocalCatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCatDate == null) {
        break missingId;
      }

      id = R.id.tv_local_cat_isup;
      TextView tvLocalCatIsup = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCatIsup == null) {
        break missingId;
      }

      id = R.id.tv_local_cat_memo;
      TextView tvLocalCatMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCatMemo == null) {
        break missingId;
      }

      id = R.id.tv_local_cat_mkt;
      TextView tvLocalCatMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCatMkt == null) {
        break missingId;
      }

      id = R.id.tv_local_cat_num;
      TextView tvLocalCatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCatNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, before the
      // holder is built.
      return new LocalinventorymanageCatItemBinding((LinearLayout) rootView, tvLocalCatDate,
          tvLocalCatIsup, tvLocalCatMemo, tvLocalCatMkt, tvLocalCatNum);
    }
    // getResourceName converts the stored int id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
