/*
 * Holds the FrameLayout root of one layout and four required children as typed final fields,
 * created either by inflating through an inflater or by binding an existing root. Both inflate
 * overloads hand the tree to bind. bind checks the four children in order and throws with the name
 * of the first one missing, so a returned instance never has a null field.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentSuggest2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSendbottom;

  @NonNull
  public final RecyclerView sug2RvSuggestion;

  @NonNull
  public final EditText sug2Sugcontent;

  @NonNull
  public final Button sug2TvSend;

  /**
   * Private, so only bind creates instances, and it does so after all four lookups have succeeded.
   */
  private FragmentSuggest2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSendbottom, @NonNull RecyclerView sug2RvSuggestion,
      @NonNull EditText sug2Sugcontent, @NonNull Button sug2TvSend) {
    this.rootView = rootView;
    this.llSendbottom = llSendbottom;
    this.sug2RvSuggestion = sug2RvSuggestion;
    this.sug2Sugcontent = sug2Sugcontent;
    this.sug2TvSend = sug2TvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is used only for layout parameters. The
    // explicit addView covers attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggest2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggest2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the error path, with id still
    // holding the ID just searched for.
    missingId: {
      id = R.id.ll_sendbottom;
      LinearLayout llSendbottom = ViewBindings.findChildViewById(rootView, id);
      if (llSendbottom == null) {
        break missingId;
      }

      id = R.id.sug2_rv_suggestion;
      RecyclerView sug2RvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (sug2RvSuggestion == null) {
        break missingId;
      }

      id = R.id.sug2_sugcontent;
      EditText sug2Sugcontent = ViewBindings.findChildViewById(rootView, id);
      if (sug2Sugcontent == null) {
        break missingId;
      }

      id = R.id.sug2_tvSend;
      Button sug2TvSend = ViewBindings.findChildViewById(rootView, id);
      if (sug2TvSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws a
      // ClassCastException here.
      return new FragmentSuggest2Binding((FrameLayout) rootView, llSendbottom, sug2RvSuggestion,
          sug2Sugcontent, sug2TvSend);
    }
    // Reports the first missing child by resource name. For example, if both the text field and
    // the button were absent, only the name ending in id/sug2_sugcontent would appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
