/*
 * Collects typed references to the player widget's thirteen child views under one FrameLayout
 * root: a VideoView, a seek bar, four text views, a PlayButton, two image views, a Lottie
 * animation view, a CardView and two shape layouts. inflate builds the layout and hands it to
 * bind. bind looks the children up one at a time in a fixed order and either constructs the
 * binding with all of them or throws, naming the first id it could not find. Every field is final
 * and set only through that path, so a holder of an instance can use any field without a null
 * check.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.library.widget.view.PlayButton;
import dalriro.tank.com.jhyd5.library.widget.view.SmartTextView;

/**
 * 播放器组件
 */
public final class WidgetPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvPlayerViewMessage;

  /**
   * Declared as PlayButton, so the layout must place that class, or a subclass, at
   * iv_player_view_control.
   */
  @NonNull
  public final PlayButton ivPlayerViewControl;

  @NonNull
  public final AppCompatImageView ivPlayerViewLeft;

  @NonNull
  public final ShapeImageView ivPlayerViewLock;

  @NonNull
  public final LottieAnimationView lavPlayerViewLottie;

  @NonNull
  public final ShapeLinearLayout llPlayerViewBottom;

  @NonNull
  public final ShapeFrameLayout llPlayerViewTop;

  @NonNull
  public final AppCompatSeekBar sbPlayerViewProgress;

  @NonNull
  public final SmartTextView tvPlayerViewMessage;

  @NonNull
  public final AppCompatTextView tvPlayerViewPlayTime;

  @NonNull
  public final AppCompatTextView tvPlayerViewTitle;

  @NonNull
  public final AppCompatTextView tvPlayerViewTotalTime;

  @NonNull
  public final VideoView vvPlayerViewVideo;

  /**
   * Private, so instances come only from bind, which supplies all thirteen children after checking
   * each one.
   */
  private WidgetPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvPlayerViewMessage, @NonNull PlayButton ivPlayerViewControl,
      @NonNull AppCompatImageView ivPlayerViewLeft, @NonNull ShapeImageView ivPlayerViewLock,
      @NonNull LottieAnimationView lavPlayerViewLottie,
      @NonNull ShapeLinearLayout llPlayerViewBottom, @NonNull ShapeFrameLayout llPlayerViewTop,
      @NonNull AppCompatSeekBar sbPlayerViewProgress, @NonNull SmartTextView tvPlayerViewMessage,
      @NonNull AppCompatTextView tvPlayerViewPlayTime, @NonNull AppCompatTextView tvPlayerViewTitle,
      @NonNull AppCompatTextView tvPlayerViewTotalTime, @NonNull VideoView vvPlayerViewVideo) {
    this.rootView = rootView;
    this.cvPlayerViewMessage = cvPlayerViewMessage;
    this.ivPlayerViewControl = ivPlayerViewControl;
    this.ivPlayerViewLeft = ivPlayerViewLeft;
    this.ivPlayerViewLock = ivPlayerViewLock;
    this.lavPlayerViewLottie = lavPlayerViewLottie;
    this.llPlayerViewBottom = llPlayerViewBottom;
    this.llPlayerViewTop = llPlayerViewTop;
    this.sbPlayerViewProgress = sbPlayerViewProgress;
    this.tvPlayerViewMessage = tvPlayerViewMessage;
    this.tvPlayerViewPlayTime = tvPlayerViewPlayTime;
    this.tvPlayerViewTitle = tvPlayerViewTitle;
    this.tvPlayerViewTotalTime = tvPlayerViewTotalTime;
    this.vvPlayerViewVideo = vvPlayerViewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; when attachToParent is true, the next step adds the
    // view, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.widget_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is reassigned before each one. If iv_player_view_lock
    // is absent, the first three lookups succeed, the fourth breaks out, and the exception names
    // iv_player_view_lock; the nine views after it are never looked up.
    missingId: {
      id = R.id.cv_player_view_message;
      CardView cvPlayerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.iv_player_view_control;
      // The generic result is cast to PlayButton on assignment, so a view of another class at this
      // id raises a ClassCastException instead of taking the missing-view path.
      PlayButton ivPlayerViewControl = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewControl == null) {
        break missingId;
      }

      id = R.id.iv_player_view_left;
      AppCompatImageView ivPlayerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewLeft == null) {
        break missingId;
      }

      id = R.id.iv_player_view_lock;
      ShapeImageView ivPlayerViewLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerViewLock == null) {
        break missingId;
      }

      id = R.id.lav_player_view_lottie;
      LottieAnimationView lavPlayerViewLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavPlayerViewLottie == null) {
        break missingId;
      }

      id = R.id.ll_player_view_bottom;
      ShapeLinearLayout llPlayerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerViewBottom == null) {
        break missingId;
      }

      id = R.id.ll_player_view_top;
      ShapeFrameLayout llPlayerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerViewTop == null) {
        break missingId;
      }

      id = R.id.sb_player_view_progress;
      AppCompatSeekBar sbPlayerViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayerViewProgress == null) {
        break missingId;
      }

      id = R.id.tv_player_view_message;
      SmartTextView tvPlayerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_player_view_play_time;
      AppCompatTextView tvPlayerViewPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_player_view_title;
      AppCompatTextView tvPlayerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_view_total_time;
      AppCompatTextView tvPlayerViewTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerViewTotalTime == null) {
        break missingId;
      }

      id = R.id.vv_player_view_video;
      // Last lookup; getting past it means all thirteen children were found.
      VideoView vvPlayerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayerViewVideo == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new WidgetPlayerViewBinding((FrameLayout) rootView, cvPlayerViewMessage,
          ivPlayerViewControl, ivPlayerViewLeft, ivPlayerViewLock, lavPlayerViewLottie,
          llPlayerViewBottom, llPlayerViewTop, sbPlayerViewProgress, tvPlayerViewMessage,
          tvPlayerViewPlayTime, tvPlayerViewTitle, tvPlayerViewTotalTime, vvPlayerViewVideo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
