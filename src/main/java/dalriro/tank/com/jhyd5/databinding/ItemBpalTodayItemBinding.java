/*
 * Wraps the item_bpal_today_item layout, a LinearLayout root with three required TextViews.
 * inflate builds the tree without attaching it, adds it to the parent only on request, then passes
 * the root to bind. bind finds each TextView by ID and throws if any is absent; the private
 * constructor runs only after all three are found.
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

public final class ItemBpalTodayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBpalTodayCode;

  @NonNull
  public final TextView tvBpalTodayGdname;

  @NonNull
  public final TextView tvBpalTodaySl;

  private ItemBpalTodayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBpalTodayCode, @NonNull TextView tvBpalTodayGdname,
      @NonNull TextView tvBpalTodaySl) {
    this.rootView = rootView;
    this.tvBpalTodayCode = tvBpalTodayCode;
    this.tvBpalTodayGdname = tvBpalTodayGdname;
    this.tvBpalTodaySl = tvBpalTodaySl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpalTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpalTodayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_bpal_today_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpalTodayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If this first lookup fails, id already holds R.id.tv_bpal_today_code, which is the name
      // the exception reports.
      id = R.id.tv_bpal_today_code;
      TextView tvBpalTodayCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBpalTodayCode == null) {
        break missingId;
      }

      id = R.id.tv_bpal_today_gdname;
      TextView tvBpalTodayGdname = ViewBindings.findChildViewById(rootView, id);
      if (tvBpalTodayGdname == null) {
        break missingId;
      }

      id = R.id.tv_bpal_today_sl;
      TextView tvBpalTodaySl = ViewBindings.findChildViewById(rootView, id);
      if (tvBpalTodaySl == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemBpalTodayItemBinding((LinearLayout) rootView, tvBpalTodayCode,
          tvBpalTodayGdname, tvBpalTodaySl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
