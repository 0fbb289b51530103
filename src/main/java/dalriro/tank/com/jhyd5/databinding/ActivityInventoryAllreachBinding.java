/*
 * Collects the ten required views of the activity_inventory_allreach layout into public final
 * fields: three LinearLayouts, a back image, text views, an EditText, a ListView and a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind finds each child by id
 * in a fixed order and constructs the holder only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first absent id. Callers keep the returned instance and
 * reach the views through its fields and getRoot.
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

public final class ActivityInventoryAllreachBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutToooooop;

  @NonNull
  public final LinearLayout LinearLayoutToooooop2;

  @NonNull
  public final LinearLayout LinearLayoutToooooop3;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnInventoryreachCha;

  @NonNull
  public final EditText etInventoryreachBarcode;

  @NonNull
  public final TextView etInventoryreachPdrq;

  @NonNull
  public final ListView lvInventoryreach;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvInventoryreachChosemkt;

  /**
   * Only called from bind after all ten views were found, so every field is non-null.
   */
  private ActivityInventoryAllreachBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutToooooop, @NonNull LinearLayout LinearLayoutToooooop2,
      @NonNull LinearLayout LinearLayoutToooooop3, @NonNull AppCompatImageView backIv,
      @NonNull TextView btnInventoryreachCha, @NonNull EditText etInventoryreachBarcode,
      @NonNull TextView etInventoryreachPdrq, @NonNull ListView lvInventoryreach,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvInventoryreachChosemkt) {
    this.rootView = rootView;
    this.LinearLayoutToooooop = LinearLayoutToooooop;
    this.LinearLayoutToooooop2 = LinearLayoutToooooop2;
    this.LinearLayoutToooooop3 = LinearLayoutToooooop3;
    this.backIv = backIv;
    this.btnInventoryreachCha = btnInventoryreachCha;
    this.etInventoryreachBarcode = etInventoryreachBarcode;
    this.etInventoryreachPdrq = etInventoryreachPdrq;
    this.lvInventoryreach = lvInventoryreach;
    this.rlLayout = rlLayout;
    this.tvInventoryreachChosemkt = tvInventoryreachChosemkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryAllreachBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryAllreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params. A true flag then adds the
    // root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inventory_allreach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryAllreachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The three LinearLayouts are checked first, then the remaining seven views. For example, if
    // only LinearLayout_toooooop3 is missing, the third check breaks out with that id, and backIv
    // and everything after it are not looked up.
    missingId: {
      id = R.id.LinearLayout_toooooop;
      LinearLayout LinearLayoutToooooop = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooooop == null) {
        break missingId;
      }

      id = R.id.LinearLayout_toooooop2;
      LinearLayout LinearLayoutToooooop2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooooop2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout_toooooop3;
      LinearLayout LinearLayoutToooooop3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutToooooop3 == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_inventoryreach_cha;
      TextView btnInventoryreachCha = ViewBindings.findChildViewById(rootView, id);
      if (btnInventoryreachCha == null) {
        break missingId;
      }

      // The assignment casts the found view to EditText, so a view with this id but of an
      // unrelated class raises ClassCastException instead of breaking out.
      id = R.id.et_inventoryreach_barcode;
      EditText etInventoryreachBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryreachBarcode == null) {
        break missingId;
      }

      id = R.id.et_inventoryreach_pdrq;
      // This view is typed as TextView, so only TextView methods are reachable through
      // etInventoryreachPdrq.
      TextView etInventoryreachPdrq = ViewBindings.findChildViewById(rootView, id);
      if (etInventoryreachPdrq == null) {
        break missingId;
      }

      id = R.id.lv_inventoryreach;
      ListView lvInventoryreach = ViewBindings.findChildViewById(rootView, id);
      if (lvInventoryreach == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_inventoryreach_chosemkt;
      TextView tvInventoryreachChosemkt = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryreachChosemkt == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityInventoryAllreachBinding((ConstraintLayout) rootView,
          LinearLayoutToooooop, LinearLayoutToooooop2, LinearLayoutToooooop3, backIv,
          btnInventoryreachCha, etInventoryreachBarcode, etInventoryreachPdrq, lvInventoryreach,
          rlLayout, tvInventoryreachChosemkt);
    }
    // Turns the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
