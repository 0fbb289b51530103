/*
 * Binds the dialog_notice layout: four TextViews, with ids for acknowledge, disagree, content and
 * countdown, are found under a LinearLayout root and kept in final public fields. Both inflate
 * overloads create the tree and hand it to bind. bind resolves the four views in a fixed order and
 * builds the instance only when all are present; otherwise it throws with the name of the first
 * absent id.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, though its id begins with btn.
   */
  @NonNull
  public final TextView btnDialogNoticeAcknowledge;

  @NonNull
  public final TextView btnDialogNoticeDisagree;

  @NonNull
  public final TextView tvDialogNoticeContent;

  @NonNull
  public final TextView tvDialogNoticeCountdown;

  private DialogNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDialogNoticeAcknowledge, @NonNull TextView btnDialogNoticeDisagree,
      @NonNull TextView tvDialogNoticeContent, @NonNull TextView tvDialogNoticeCountdown) {
    this.rootView = rootView;
    this.btnDialogNoticeAcknowledge = btnDialogNoticeAcknowledge;
    this.btnDialogNoticeDisagree = btnDialogNoticeDisagree;
    this.tvDialogNoticeContent = tvDialogNoticeContent;
    this.tvDialogNoticeCountdown = tvDialogNoticeCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, for building the dialog content on its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent; the
    // parent, if given, only sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block lets each failed lookup leave with one break, carrying the current id out
    // to the error path below.
    missingId: {
      id = R.id.btn_dialog_notice_acknowledge;
      TextView btnDialogNoticeAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNoticeAcknowledge == null) {
        break missingId;
      }

      id = R.id.btn_dialog_notice_disagree;
      TextView btnDialogNoticeDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNoticeDisagree == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice_content;
      TextView tvDialogNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_notice_countdown;
      TextView tvDialogNoticeCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNoticeCountdown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogNoticeBinding((LinearLayout) rootView, btnDialogNoticeAcknowledge,
          btnDialogNoticeDisagree, tvDialogNoticeContent, tvDialogNoticeCountdown);
    }
    // Example: if the content view is absent but both btn views exist, id equals
    // tv_dialog_notice_content here, and the countdown lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
