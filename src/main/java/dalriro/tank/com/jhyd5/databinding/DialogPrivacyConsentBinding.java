/*
 * Binds the dialog_privacy_consent layout: accept and decline Buttons, a LinearLayout of links,
 * and two TextViews whose ids name the privacy policy and the user agreement, all found beneath a
 * LinearLayout root. Both inflate overloads produce the tree and call bind. bind is the only path
 * to the private constructor, so every instance carries five non-null child views. getRoot gives
 * the root for use as the dialog content.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class DialogPrivacyConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConsentAccept;

  @NonNull
  public final Button btnConsentDecline;

  /**
   * Found by id like the others. The two TextViews are looked up from the root, not from inside
   * this container, so their place in the tree does not matter as long as they are under the root.
   */
  @NonNull
  public final LinearLayout llConsentLinks;

  @NonNull
  public final TextView tvConsentPrivacy;

  @NonNull
  public final TextView tvConsentUserAgreement;

  private DialogPrivacyConsentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConsentAccept, @NonNull Button btnConsentDecline,
      @NonNull LinearLayout llConsentLinks, @NonNull TextView tvConsentPrivacy,
      @NonNull TextView tvConsentUserAgreement) {
    this.rootView = rootView;
    this.btnConsentAccept = btnConsentAccept;
    this.btnConsentDecline = btnConsentDecline;
    this.llConsentLinks = llConsentLinks;
    this.tvConsentPrivacy = tvConsentPrivacy;
    this.tvConsentUserAgreement = tvConsentUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_consent, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConsentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_consent_accept;
      Button btnConsentAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentAccept == null) {
        break missingId;
      }

      id = R.id.btn_consent_decline;
      Button btnConsentDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnConsentDecline == null) {
        break missingId;
      }

      id = R.id.ll_consent_links;
      LinearLayout llConsentLinks = ViewBindings.findChildViewById(rootView, id);
      if (llConsentLinks == null) {
        break missingId;
      }

      id = R.id.tv_consent_privacy;
      TextView tvConsentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_consent_user_agreement;
      TextView tvConsentUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentUserAgreement == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeeded.
      return new DialogPrivacyConsentBinding((LinearLayout) rootView, btnConsentAccept,
          btnConsentDecline, llConsentLinks, tvConsentPrivacy, tvConsentUserAgreement);
    }
    // Example: a layout lacking ll_consent_links yields that id's full resource name in the
    // message, after the accept and decline buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
