/*
 * Holds typed references to the five views of the fragment_income layout, whose root is a
 * FrameLayout: three TextViews, a ListView and a LinearLayout. inflate creates the layout and
 * delegates to bind. bind looks up each view by id in alphabetical order and stops at the first
 * one that is absent, reporting it by resource name.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnHrincomeCha;

  @NonNull
  public final TextView etHrdateStart;

  @NonNull
  public final ListView lvHrincomeShow;

  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final TextView tvHrincomeSs;

  private FragmentIncomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHrincomeCha,
      @NonNull TextView etHrdateStart, @NonNull ListView lvHrincomeShow,
      @NonNull LinearLayout relativeLayout2, @NonNull TextView tvHrincomeSs) {
    this.rootView = rootView;
    this.btnHrincomeCha = btnHrincomeCha;
    this.etHrdateStart = etHrdateStart;
    this.lvHrincomeShow = lvHrincomeShow;
    this.relativeLayout2 = relativeLayout2;
    this.tvHrincomeSs = tvHrincomeSs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; attaching is
    // then done by hand so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and reach the shared throw,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.btn_hrincome_cha;
      TextView btnHrincomeCha = ViewBindings.findChildViewById(rootView, id);
      if (btnHrincomeCha == null) {
        break missingId;
      }

      id = R.id.et_hrdate_start;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // fails with ClassCastException at this assignment rather than returning null.
      TextView etHrdateStart = ViewBindings.findChildViewById(rootView, id);
      if (etHrdateStart == null) {
        break missingId;
      }

      id = R.id.lv_hrincome_show;
      ListView lvHrincomeShow = ViewBindings.findChildViewById(rootView, id);
      if (lvHrincomeShow == null) {
        break missingId;
      }

      // The field is typed LinearLayout to match the view found under this id, so the assignment
      // succeeds only when that view is a LinearLayout.
      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_hrincome_ss;
      TextView tvHrincomeSs = ViewBindings.findChildViewById(rootView, id);
      if (tvHrincomeSs == null) {
        break missingId;
      }

      // The FrameLayout cast requires the bound view to be this layout's root; passing a child or
      // another layout's root throws here.
      return new FragmentIncomeBinding((FrameLayout) rootView, btnHrincomeCha, etHrdateStart,
          lvHrincomeShow, relativeLayout2, tvHrincomeSs);
    }
    // For example, a missing lv_hrincome_show gives a message ending in id/lv_hrincome_show,
    // because every lookup before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
