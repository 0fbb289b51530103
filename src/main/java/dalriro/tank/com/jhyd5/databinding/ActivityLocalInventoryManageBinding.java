/*
 * Ties the nine views of the activity_local_inventory_manage layout to typed public fields. Each
 * inflate overload inflates that layout and calls bind, which resolves ids starting with the two
 * LinearLayout entries and ending with tv_localinventory_chosemkt. A binding is created only when
 * all nine are found. Otherwise the first missing id is turned into its resource name and thrown
 * in a NullPointerException, so fields on a returned instance are never null.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityLocalInventoryManageBinding implements ViewBinding {
  /**
   * Private and read through getRoot. It holds the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutToooooop;

  @NonNull
  public final LinearLayout LinearLayoutToooop2;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnLocalinventoryCha;

  /**
   * Typed as EditText, so the view under et_localinventory_barcode must be an EditText or a
   * subclass. Any other class fails the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final EditText etLocalinventoryBarcode;

  /**
   * Typed as TextView even though its id starts with et, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView etLocalpdrqDate;

  @NonNull
  public final ListView lvLocalinventorymanage;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvLocalinventoryChosemkt;

  /**
   * Only bind calls this, and only with nine views it has already checked for null.
   */
  private ActivityLocalInventoryManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutToooooop, @NonNull LinearLayout LinearLayoutToooop2,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnLocalinventoryCha,
      @NonNull EditText etLocalinventoryBarcode, @NonNull TextView etLocalpdrqDate,
      @NonNull ListView lvLocalinventorymanage, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvLocalinventoryChosemkt) {
    this.rootView = rootView;
    this.LinearLayoutToooooop = LinearLayoutToooooop;
    this.LinearLayoutToooop2 = LinearLayoutToooop2;
    this.backIv = backIv;
    this.btnLocalinventoryCha = btnLocalinventoryCha;
    this.etLocalinventoryBarcode = etLocalinventoryBarcode;
    this.etLocalpdrqDate = etLocalpdrqDate;
    this.lvLocalinventorymanage = lvLocalinventorymanage;
    this.rlLayout = rlLayout;
    this.tvLocalinventoryChosemkt = tvLocalinventoryChosemkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalInventoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalInventoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only informs the root's layout params, and the addView
    // below attaches it when asked, which fails unless the parent is non-null.
    View root = inflater.inflate(R.layout.activity_local_inventory_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalInventoryManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this block's order, and the first failure breaks out with id unchanged.
    // For example, if both LinearLayout ids and backIv resolve but btn_localinventory_cha is
    // missing, the exception names btn_localinventory_cha, and the five views after it are never
    // searched.
    missingId: {
      id = R.id.LinearLayout_toooooop;
      // Field and id differ in case and underscores, but the lookup uses only
      // R.id.LinearLayout_toooooop, so renaming the field does not affect binding.
      LinearLayout LinearLayoutToooooop = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooooop == null) {
        break missingId;
      }

      id = R.id.LinearLayout_toooop2;
      LinearLayout LinearLayoutToooop2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooop2 == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_localinventory_cha;
      TextView btnLocalinventoryCha = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalinventoryCha == null) {
        break missingId;
      }

      id = R.id.et_localinventory_barcode;
      EditText etLocalinventoryBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etLocalinventoryBarcode == null) {
        break missingId;
      }

      id = R.id.et_localpdrq_date;
      TextView etLocalpdrqDate = ViewBindings.findChildViewById(rootView, id);
      if (etLocalpdrqDate == null) {
        break missingId;
      }

      id = R.id.lv_localinventorymanage;
      ListView lvLocalinventorymanage = ViewBindings.findChildViewById(rootView, id);
      if (lvLocalinventorymanage == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_localinventory_chosemkt;
      TextView tvLocalinventoryChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalinventoryChosemkt == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The arguments follow the constructor's field order, and
      // the cast requires the root to be a ConstraintLayout.
      return new ActivityLocalInventoryManageBinding((ConstraintLayout) rootView,
          LinearLayoutToooooop, LinearLayoutToooop2, backIv, btnLocalinventoryCha,
          etLocalinventoryBarcode, etLocalpdrqDate, lvLocalinventorymanage, rlLayout,
          tvLocalinventoryChosemkt);
    }
    // getResourceName maps the numeric id back to its declared name for the message. If the id is
    // not found in the resources, that call throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
