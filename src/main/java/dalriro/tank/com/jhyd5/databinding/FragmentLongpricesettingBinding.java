/*
 * Turns the fragment_longpricesetting layout into an object whose fields hold its views, so
 * callers don't need findViewById calls. Callers get an instance in one of two ways: inflate
 * builds the view tree from the layout and passes it to bind, or bind is called directly on a tree
 * that already exists. bind finds each required child by id in a fixed order and throws as soon as
 * one is absent. Once it returns, the root and all six child fields stay fixed for the object's
 * lifetime.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLongpricesettingBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to LinearLayout only after every child has been
   * found, so a root of another type surfaces as ClassCastException, not as the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivLongpriceSettingBack;

  @NonNull
  public final Button btnLongpriceSettingAdd;

  @NonNull
  public final ImageView ivLongpriceSettingMustknow;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvLongpriceSettingList;

  @NonNull
  public final TextView tvLongpriceSettingMkt;

  private FragmentLongpricesettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivLongpriceSettingBack, @NonNull Button btnLongpriceSettingAdd,
      @NonNull ImageView ivLongpriceSettingMustknow, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvLongpriceSettingList, @NonNull TextView tvLongpriceSettingMkt) {
    this.rootView = rootView;
    this.acivLongpriceSettingBack = acivLongpriceSettingBack;
    this.btnLongpriceSettingAdd = btnLongpriceSettingAdd;
    this.ivLongpriceSettingMustknow = ivLongpriceSettingMustknow;
    this.rlLayout = rlLayout;
    this.rvLongpriceSettingList = rvLongpriceSettingList;
    this.tvLongpriceSettingMkt = tvLongpriceSettingMkt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongpricesettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongpricesettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the tree exists before anything is
    // attached. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_longpricesetting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongpricesettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Example: if aciv_longprice_setting_back and btn_longprice_setting_add are found but
    // iv_longprice_setting_mustknow is not, the break leaves id at
    // R.id.iv_longprice_setting_mustknow. The three later views are never looked up, so only the
    // first gap is reported.
    missingId: {
      id = R.id.aciv_longprice_setting_back;
      AppCompatImageView acivLongpriceSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (acivLongpriceSettingBack == null) {
        break missingId;
      }

      id = R.id.btn_longprice_setting_add;
      Button btnLongpriceSettingAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnLongpriceSettingAdd == null) {
        break missingId;
      }

      id = R.id.iv_longprice_setting_mustknow;
      ImageView ivLongpriceSettingMustknow = ViewBindings.findChildViewById(rootView, id);
      if (ivLongpriceSettingMustknow == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_longprice_setting_list;
      RecyclerView rvLongpriceSettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvLongpriceSettingList == null) {
        break missingId;
      }

      id = R.id.tv_longprice_setting_mkt;
      TextView tvLongpriceSettingMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLongpriceSettingMkt == null) {
        break missingId;
      }

      return new FragmentLongpricesettingBinding((LinearLayout) rootView,
          acivLongpriceSettingBack, btnLongpriceSettingAdd, ivLongpriceSettingMustknow, rlLayout,
          rvLongpriceSettingList, tvLongpriceSettingMkt);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
