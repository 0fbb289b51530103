/*
 * Exposes the fragment_main_more layout as its LinearLayout root plus two LinearLayout children,
 * found under ids Mod_chengde and Mod_moutai. Callers either inflate the layout or bind a tree
 * they already hold. bind resolves the two children in order and throws NullPointerException on
 * the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMainMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ModChengde;

  @NonNull
  public final LinearLayout ModMoutai;

  private FragmentMainMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ModChengde,
      @NonNull LinearLayout ModMoutai) {
    this.rootView = rootView;
    this.ModChengde = ModChengde;
    this.ModMoutai = ModMoutai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A given parent only provides layout parameters until the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // If Mod_chengde is absent, id stays R.id.Mod_chengde and Mod_moutai is never looked up. A
    // layout missing both therefore reports only Mod_chengde.
    missingId: {
      id = R.id.Mod_chengde;
      LinearLayout ModChengde = ViewBindings.findChildViewById(rootView, id);
      if (ModChengde == null) {
        break missingId;
      }

      id = R.id.Mod_moutai;
      LinearLayout ModMoutai = ViewBindings.findChildViewById(rootView, id);
      if (ModMoutai == null) {
        break missingId;
      }

      return new FragmentMainMoreBinding((LinearLayout) rootView, ModChengde, ModMoutai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
