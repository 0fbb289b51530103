/*
 * Binds the activity_suggest_commit layout: a ConstraintLayout root with a send Button, an
 * EditText and two RelativeLayouts. inflate builds the tree, and bind resolves the four children
 * by ID in order. bind returns only when every child is found; otherwise it throws with the ID of
 * the first one missing.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySuggestCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendsug;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLayout;

  private ActivitySuggestCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendsug, @NonNull EditText etSuggestion, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.btnSendsug = btnSendsug;
    this.etSuggestion = etSuggestion;
    this.rlBottom = rlBottom;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of inflation and done by addView only when attachToParent is true, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_suggest_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestCommitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, and the first null result breaks out. For
    // example, if et_suggestion is missing, id holds that ID, and rl_bottom and rl_layout are
    // never searched.
    missingId: {
      id = R.id.btn_sendsug;
      Button btnSendsug = ViewBindings.findChildViewById(rootView, id);
      if (btnSendsug == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // R.id.rl_layout is also looked up by ActivitySxsdBinding; each binding searches only under
      // its own rootView.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; all four children are known
      // to be non-null by this point.
      return new ActivitySuggestCommitBinding((ConstraintLayout) rootView, btnSendsug, etSuggestion,
          rlBottom, rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
