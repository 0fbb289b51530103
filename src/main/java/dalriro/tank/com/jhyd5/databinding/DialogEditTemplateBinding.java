/*
 * Connects the template-editing dialog layout, whose single required child is the lv_pm_dia list
 * view; inflate builds the tree, and bind looks the list up and wraps it with the root.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 编辑模板对话框绑定类
 */
public final class DialogEditTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPmDia;

  private DialogEditTemplateBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPmDia) {
    this.rootView = rootView;
    this.lvPmDia = lvPmDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the root, then attaches by hand; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTemplateBinding bind(@NonNull View rootView) {
    // With one lookup no labelled block is needed: the single check throws at once, naming
    // lv_pm_dia's resource if it is absent.
    int id = R.id.lv_pm_dia;
    ListView lvPmDia = ViewBindings.findChildViewById(rootView, id);
    if (lvPmDia == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the list was found; the cast requires the root to be a LinearLayout.
    return new DialogEditTemplateBinding((LinearLayout) rootView, lvPmDia);
  }
}
