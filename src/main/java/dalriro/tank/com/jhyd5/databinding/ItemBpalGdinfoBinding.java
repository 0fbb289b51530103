/*
 * Wraps the item_bpal_gdinfo layout, whose root is a LinearLayout, and keeps direct references to
 * its thirteen required child views so callers can reach them without repeated ID searches.
 * Callers start with either inflate overload, which builds the view tree and hands its root to
 * bind; bind can also be called on a root that was inflated elsewhere. bind resolves every child
 * by ID and throws at the first one that is absent, so a binding that gets built never holds a
 * null field. All fields are final and are set once in the private constructor, which only bind
 * calls.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemBpalGdinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPalGdinfoCard;

  @NonNull
  public final TextView etPalAddMount;

  @NonNull
  public final FrameLayout flCloseContainer;

  @NonNull
  public final ImageView ivPalGdinfoClose;

  @NonNull
  public final TextView tvPalGdinfoBarcode;

  @NonNull
  public final TextView tvPalGdinfoBatch;

  @NonNull
  public final TextView tvPalGdinfoKcinfo;

  @NonNull
  public final TextView tvPalGdinfoMount;

  @NonNull
  public final TextView tvPalGdinfoName;

  @NonNull
  public final TextView tvPalGdinfoPrice;

  @NonNull
  public final TextView tvPalGdinfoSlLabel;

  @NonNull
  public final TextView tvPalGdinfoUnit;

  @NonNull
  public final TextView tvPalGdinfoXh;

  /**
   * Arguments are assigned in exactly the order bind passes them. Eleven of them are TextView, so
   * swapping two would still compile but would wire the wrong views.
   */
  private ItemBpalGdinfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPalGdinfoCard,
      @NonNull TextView etPalAddMount, @NonNull FrameLayout flCloseContainer,
      @NonNull ImageView ivPalGdinfoClose, @NonNull TextView tvPalGdinfoBarcode,
      @NonNull TextView tvPalGdinfoBatch, @NonNull TextView tvPalGdinfoKcinfo,
      @NonNull TextView tvPalGdinfoMount, @NonNull TextView tvPalGdinfoName,
      @NonNull TextView tvPalGdinfoPrice, @NonNull TextView tvPalGdinfoSlLabel,
      @NonNull TextView tvPalGdinfoUnit, @NonNull TextView tvPalGdinfoXh) {
    this.rootView = rootView;
    this.cvPalGdinfoCard = cvPalGdinfoCard;
    this.etPalAddMount = etPalAddMount;
    this.flCloseContainer = flCloseContainer;
    this.ivPalGdinfoClose = ivPalGdinfoClose;
    this.tvPalGdinfoBarcode = tvPalGdinfoBarcode;
    this.tvPalGdinfoBatch = tvPalGdinfoBatch;
    this.tvPalGdinfoKcinfo = tvPalGdinfoKcinfo;
    this.tvPalGdinfoMount = tvPalGdinfoMount;
    this.tvPalGdinfoName = tvPalGdinfoName;
    this.tvPalGdinfoPrice = tvPalGdinfoPrice;
    this.tvPalGdinfoSlLabel = tvPalGdinfoSlLabel;
    this.tvPalGdinfoUnit = tvPalGdinfoUnit;
    this.tvPalGdinfoXh = tvPalGdinfoXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBpalGdinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBpalGdinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked to attach. A given parent
    // still supplies layout params, but the returned view is the layout's own root rather than the
    // parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_bpal_gdinfo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // callers that attach must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBpalGdinfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it at the failing ID. For example,
      // if the card is present but et_pal_add_mount is not, the break after that lookup leaves id
      // at R.id.et_pal_add_mount, and none of the later children are searched.
      id = R.id.cv_pal_gdinfo_card;
      CardView cvPalGdinfoCard = ViewBindings.findChildViewById(rootView, id);
      if (cvPalGdinfoCard == null) {
        break missingId;
      }

      id = R.id.et_pal_add_mount;
      TextView etPalAddMount = ViewBindings.findChildViewById(rootView, id);
      if (etPalAddMount == null) {
        break missingId;
      }

      id = R.id.fl_close_container;
      FrameLayout flCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCloseContainer == null) {
        break missingId;
      }

      id = R.id.iv_pal_gdinfo_close;
      ImageView ivPalGdinfoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPalGdinfoClose == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_barcode;
      TextView tvPalGdinfoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoBarcode == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_batch;
      TextView tvPalGdinfoBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoBatch == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_kcinfo;
      TextView tvPalGdinfoKcinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoKcinfo == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_mount;
      TextView tvPalGdinfoMount = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoMount == null) {
        break missingId;
      }

      // Lookup order decides the message: if tv_pal_gdinfo_name and tv_pal_gdinfo_price are both
      // absent, the name is checked first and is the one reported.
      id = R.id.tv_pal_gdinfo_name;
      TextView tvPalGdinfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoName == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_price;
      TextView tvPalGdinfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_sl_label;
      TextView tvPalGdinfoSlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoSlLabel == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_unit;
      TextView tvPalGdinfoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoUnit == null) {
        break missingId;
      }

      id = R.id.tv_pal_gdinfo_xh;
      TextView tvPalGdinfoXh = ViewBindings.findChildViewById(rootView, id);
      if (tvPalGdinfoXh == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ItemBpalGdinfoBinding((LinearLayout) rootView, cvPalGdinfoCard, etPalAddMount,
          flCloseContainer, ivPalGdinfoClose, tvPalGdinfoBarcode, tvPalGdinfoBatch, tvPalGdinfoKcinfo,
          tvPalGdinfoMount, tvPalGdinfoName, tvPalGdinfoPrice, tvPalGdinfoSlLabel, tvPalGdinfoUnit,
          tvPalGdinfoXh);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
