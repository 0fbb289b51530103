/*
 * Binds the activity_welcome layout, whose root is a RelativeLayout, to typed fields for a button,
 * a checkbox, a container, a ParticleView and a text view. inflate builds the tree from the layout
 * and forwards it to bind. bind looks up each of the five children by id in a fixed order. If one
 * is absent, binding stops there and a NullPointerException names that id. The resulting object
 * exposes the children as final public fields.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.ParticleView;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWelcomeTouse;

  @NonNull
  public final CheckBox cbWelcomeAgree;

  @NonNull
  public final LinearLayout llWelcomePolicy;

  /**
   * A widget type from the app's own widget package, so the view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final ParticleView pvWelcomeaaa;

  @NonNull
  public final TextView tvWelcomePolicy;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWelcomeTouse, @NonNull CheckBox cbWelcomeAgree,
      @NonNull LinearLayout llWelcomePolicy, @NonNull ParticleView pvWelcomeaaa,
      @NonNull TextView tvWelcomePolicy) {
    this.rootView = rootView;
    this.btnWelcomeTouse = btnWelcomeTouse;
    this.cbWelcomeAgree = cbWelcomeAgree;
    this.llWelcomePolicy = llWelcomePolicy;
    this.pvWelcomeaaa = pvWelcomeaaa;
    this.tvWelcomePolicy = tvWelcomePolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the inflated view; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // addView on a null parent throws if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id identifies the missing view; for example, if
    // only cb_welcome_agree is absent, the button is found and the checkbox step breaks out.
    missingId: {
      id = R.id.btn_welcome_touse;
      Button btnWelcomeTouse = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeTouse == null) {
        break missingId;
      }

      id = R.id.cb_welcome_agree;
      CheckBox cbWelcomeAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbWelcomeAgree == null) {
        break missingId;
      }

      id = R.id.ll_welcome_policy;
      LinearLayout llWelcomePolicy = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomePolicy == null) {
        break missingId;
      }

      id = R.id.pv_welcomeaaa;
      ParticleView pvWelcomeaaa = ViewBindings.findChildViewById(rootView, id);
      if (pvWelcomeaaa == null) {
        break missingId;
      }

      id = R.id.tv_welcome_policy;
      TextView tvWelcomePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePolicy == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnWelcomeTouse, cbWelcomeAgree,
          llWelcomePolicy, pvWelcomeaaa, tvWelcomePolicy);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
