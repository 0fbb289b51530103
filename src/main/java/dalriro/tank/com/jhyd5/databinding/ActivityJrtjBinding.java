/*
 * Binds the ten views of the activity_jrtj layout to public final fields of matching types. The
 * inflate overloads inflate that layout and then defer to bind, which resolves the ids in field
 * order and builds the binding only when all ten are present. The first absent id stops the search
 * and is reported by resource name in a NullPointerException, so callers can use every field
 * without null checks.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityJrtjBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot. bind casts it to ConstraintLayout, so the
   * layout has to use that type at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final TextView btnJrtjCha;

  @NonNull
  public final TextView etJrtjDate;

  @NonNull
  public final RecyclerView lvJrtjList;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout rrJrtjTitle1;

  @NonNull
  public final LinearLayout rrJrtjTitle2;

  /**
   * Declared as a plain View, so callers reach only View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View rrJrtjTitle3;

  @NonNull
  public final Spinner spJrtjGz;

  @NonNull
  public final TextView tvJrtjMkt;

  /**
   * Reachable only from bind, which calls it after every view has been found.
   */
  private ActivityJrtjBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull TextView btnJrtjCha,
      @NonNull TextView etJrtjDate, @NonNull RecyclerView lvJrtjList,
      @NonNull RelativeLayout rlLayout, @NonNull LinearLayout rrJrtjTitle1,
      @NonNull LinearLayout rrJrtjTitle2, @NonNull View rrJrtjTitle3, @NonNull Spinner spJrtjGz,
      @NonNull TextView tvJrtjMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnJrtjCha = btnJrtjCha;
    this.etJrtjDate = etJrtjDate;
    this.lvJrtjList = lvJrtjList;
    this.rlLayout = rlLayout;
    this.rrJrtjTitle1 = rrJrtjTitle1;
    this.rrJrtjTitle2 = rrJrtjTitle2;
    this.rrJrtjTitle3 = rrJrtjTitle3;
    this.spJrtjGz = spJrtjGz;
    this.tvJrtjMkt = tvJrtjMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJrtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root free for a later
    // setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJrtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always receives false for attaching. The parent only supplies layout params
    // here, and the optional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jrtj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJrtjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found, and the
    // views after it are never searched. For example, if the first seven views resolve but
    // sp_jrtj_gz is absent, id stays R.id.sp_jrtj_gz and tv_jrtj_mkt is never looked up.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_jrtj_cha;
      TextView btnJrtjCha = ViewBindings.findChildViewById(rootView, id);
      if (btnJrtjCha == null) {
        break missingId;
      }

      id = R.id.et_jrtj_date;
      TextView etJrtjDate = ViewBindings.findChildViewById(rootView, id);
      if (etJrtjDate == null) {
        break missingId;
      }

      id = R.id.lv_jrtj_list;
      RecyclerView lvJrtjList = ViewBindings.findChildViewById(rootView, id);
      if (lvJrtjList == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rr_jrtj_title1;
      LinearLayout rrJrtjTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (rrJrtjTitle1 == null) {
        break missingId;
      }

      id = R.id.rr_jrtj_title2;
      LinearLayout rrJrtjTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (rrJrtjTitle2 == null) {
        break missingId;
      }

      id = R.id.rr_jrtj_title3;
      View rrJrtjTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (rrJrtjTitle3 == null) {
        break missingId;
      }

      id = R.id.sp_jrtj_gz;
      Spinner spJrtjGz = ViewBindings.findChildViewById(rootView, id);
      if (spJrtjGz == null) {
        break missingId;
      }

      id = R.id.tv_jrtj_mkt;
      TextView tvJrtjMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvJrtjMkt == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor. The cast of rootView is where a root
      // that is not a ConstraintLayout would fail.
      return new ActivityJrtjBinding((ConstraintLayout) rootView, backIv, btnJrtjCha, etJrtjDate,
          lvJrtjList, rlLayout, rrJrtjTitle1, rrJrtjTitle2, rrJrtjTitle3, spJrtjGz, tvJrtjMkt);
    }
    // The resource name, not the numeric id, goes into the exception message so the missing view
    // is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
