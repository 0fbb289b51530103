/*
 * Binds a LinearLayout row holding five TextViews, found under tv_xpbdx_code, tv_xpbdx_kcje,
 * tv_xpbdx_kcsl, tv_xpbdx_name and tv_xpbdx_rq. inflate builds the row and calls bind, which looks
 * the five children up in that order. bind builds the binding only when all five are present and
 * otherwise throws, naming the first missing one.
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

public final class XpbdxCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvXpbdxCode;

  @NonNull
  public final TextView tvXpbdxKcje;

  @NonNull
  public final TextView tvXpbdxKcsl;

  @NonNull
  public final TextView tvXpbdxName;

  @NonNull
  public final TextView tvXpbdxRq;

  /**
   * Private, so bind is the only source of instances and every TextView field is non-null.
   */
  private XpbdxCatItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvXpbdxCode,
      @NonNull TextView tvXpbdxKcje, @NonNull TextView tvXpbdxKcsl, @NonNull TextView tvXpbdxName,
      @NonNull TextView tvXpbdxRq) {
    this.rootView = rootView;
    this.tvXpbdxCode = tvXpbdxCode;
    this.tvXpbdxKcje = tvXpbdxKcje;
    this.tvXpbdxKcsl = tvXpbdxKcsl;
    this.tvXpbdxName = tvXpbdxName;
    this.tvXpbdxRq = tvXpbdxRq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpbdxCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the row is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpbdxCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; when attachToParent is true, the view is added in
    // the next step, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.xpbdx_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpbdxCatItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if tv_xpbdx_code and tv_xpbdx_kcje are found but
    // tv_xpbdx_kcsl is not, the break leaves id at tv_xpbdx_kcsl, and the exception names it.
    missingId: {
      id = R.id.tv_xpbdx_code;
      TextView tvXpbdxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxCode == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_kcje;
      TextView tvXpbdxKcje = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxKcje == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_kcsl;
      TextView tvXpbdxKcsl = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxKcsl == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_name;
      TextView tvXpbdxName = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxName == null) {
        break missingId;
      }

      id = R.id.tv_xpbdx_rq;
      TextView tvXpbdxRq = ViewBindings.findChildViewById(rootView, id);
      if (tvXpbdxRq == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws a ClassCastException here.
      return new XpbdxCatItemBinding((LinearLayout) rootView, tvXpbdxCode, tvXpbdxKcje, tvXpbdxKcsl,
          tvXpbdxName, tvXpbdxRq);
    }
    // Reached only through a break, so the message always names a view this method looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
