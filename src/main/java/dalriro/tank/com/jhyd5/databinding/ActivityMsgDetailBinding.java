/*
 * Binds the views of the activity_msg_detail layout to typed fields so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind on a root it already has. bind resolves all seven child views by id
 * before it calls the private constructor, so a constructed object never holds a null view.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, while each child view is a public final field set once by
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final RelativeLayout llSendbottom;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView sug2RvSuggestion;

  @NonNull
  public final EditText sug2Sugcontent;

  @NonNull
  public final Button sug2TvSend;

  @NonNull
  public final TextView tvMsgdTitleUsername;

  private ActivityMsgDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull RelativeLayout llSendbottom,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView sug2RvSuggestion,
      @NonNull EditText sug2Sugcontent, @NonNull Button sug2TvSend,
      @NonNull TextView tvMsgdTitleUsername) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.llSendbottom = llSendbottom;
    this.rlLayout = rlLayout;
    this.sug2RvSuggestion = sug2RvSuggestion;
    this.sug2Sugcontent = sug2Sugcontent;
    this.sug2TvSend = sug2TvSend;
    this.tvMsgdTitleUsername = tvMsgdTitleUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which is the view bind needs; passing parent still lets the inflater build layout
    // parameters for root.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on its first null, skipping the constructor.
    // The lookup order decides which id is reported, e.g. with both backIv and rl_layout absent
    // only backIv is named.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.ll_sendbottom;
      RelativeLayout llSendbottom = ViewBindings.findChildViewById(rootView, id);
      if (llSendbottom == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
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

      id = R.id.tv_msgd_title_username;
      TextView tvMsgdTitleUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgdTitleUsername == null) {
        break missingId;
      }

      return new ActivityMsgDetailBinding((ConstraintLayout) rootView, backIv, llSendbottom,
          rlLayout, sug2RvSuggestion, sug2Sugcontent, sug2TvSend, tvMsgdTitleUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
