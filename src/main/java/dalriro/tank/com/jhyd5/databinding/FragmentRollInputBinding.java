/*
 * Wraps the fragment_roll_input layout, whose outermost view is a RelativeLayout, in one object
 * with a typed field per named child. inflate creates the view tree and then calls bind. bind
 * looks up thirteen child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. getRoot returns the root for the caller to show. Every reference is final
 * and set once, so a binding always describes the single tree it was built from. If any view is
 * absent, bind throws instead of returning a half-filled object.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * 这个类，是根据fragment_roll_input这个xml布局文件，
 * 自动生成的一个类，在这个类中，提供了对fragment_roll_input这个布局文件的所有控件实例的初始化工作。
 */
public final class FragmentRollInputBinding implements ViewBinding {
  //fragment_roll_input.xml布局文件中最外层的RelativeLayout布局实例
  @NonNull
  private final RelativeLayout rootView;

  //后面为fragment_roll_input.xml布局文件中所有控件的实例
  //acivRollInputBack == aciv_roll_input_back
  @NonNull
  public final AppCompatImageView acivRollInputBack;

  @NonNull
  public final TextView btnAddReview;

  @NonNull
  public final TextView btnAddScan;

  @NonNull
  public final TextView btnAddShou;

  @NonNull
  public final ImageView ivRollInputHelp;

  /**
   * The type here fixes what the layout must contain: the view with ID lv_add_goodslist has to be
   * a RecyclerView or a subclass of one, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView lvAddGoodslist;

  @NonNull
  public final LinearLayout orderLayoutBelw;

  @NonNull
  public final LinearLayout rlInvFragSearch;

  /**
   * This is a RelativeLayout found inside the root by the rl_layout ID. It is a separate view from
   * rootView, because the lookup searches only the root's descendants and never the root itself.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvRollFragCommit;

  @NonNull
  public final TextView tvRollFragHand;

  @NonNull
  public final TextView tvRollFragScan;

  @NonNull
  public final TextView tvRollInputMkt;

  //唯一的private构造函数
  //这个构造函数，在FragmentRollInputBinding中，只提供了一处调用，就是bind函数。
  private FragmentRollInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivRollInputBack, @NonNull TextView btnAddReview,
      @NonNull TextView btnAddScan, @NonNull TextView btnAddShou, @NonNull ImageView ivRollInputHelp,
      @NonNull RecyclerView lvAddGoodslist, @NonNull LinearLayout orderLayoutBelw,
      @NonNull LinearLayout rlInvFragSearch, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvRollFragCommit, @NonNull TextView tvRollFragHand,
      @NonNull TextView tvRollFragScan, @NonNull TextView tvRollInputMkt) {
    // No null checks are made here. The non-null promise of the annotations holds only because
    // bind leaves its block before reaching the constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.acivRollInputBack = acivRollInputBack;
    this.btnAddReview = btnAddReview;
    this.btnAddScan = btnAddScan;
    this.btnAddShou = btnAddShou;
    this.ivRollInputHelp = ivRollInputHelp;
    this.lvAddGoodslist = lvAddGoodslist;
    this.orderLayoutBelw = orderLayoutBelw;
    this.rlInvFragSearch = rlInvFragSearch;
    this.rlLayout = rlLayout;
    this.tvRollFragCommit = tvRollFragCommit;
    this.tvRollFragHand = tvRollFragHand;
    this.tvRollFragScan = tvRollFragScan;
    this.tvRollInputMkt = tvRollInputMkt;
  }

  //根据ViewBinding规范，必须重写abstract方法getRoot，
  // 返回fragment_roll_input最外层布局的实例，即RelativeLayout实例。
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // expects. If the inflater attached the view itself, it would return the parent, and bind
    // would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_roll_input, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if both btn_add_scan
      // and tv_roll_frag_hand are absent, the exception names only btn_add_scan.
      id = R.id.aciv_roll_input_back;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of an unrelated type under this ID throws ClassCastException rather than breaking
      // out.
      AppCompatImageView acivRollInputBack = ViewBindings.findChildViewById(rootView, id);
      if (acivRollInputBack == null) {
        break missingId;
      }

      id = R.id.btn_add_review;
      TextView btnAddReview = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReview == null) {
        break missingId;
      }

      id = R.id.btn_add_scan;
      TextView btnAddScan = ViewBindings.findChildViewById(rootView, id);
      if (btnAddScan == null) {
        break missingId;
      }

      id = R.id.btn_add_shou;
      TextView btnAddShou = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShou == null) {
        break missingId;
      }

      id = R.id.iv_roll_input_help;
      ImageView ivRollInputHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRollInputHelp == null) {
        break missingId;
      }

      id = R.id.lv_add_goodslist;
      RecyclerView lvAddGoodslist = ViewBindings.findChildViewById(rootView, id);
      if (lvAddGoodslist == null) {
        break missingId;
      }

      id = R.id.order_layout_belw;
      LinearLayout orderLayoutBelw = ViewBindings.findChildViewById(rootView, id);
      if (orderLayoutBelw == null) {
        break missingId;
      }

      id = R.id.rl_inv_frag_search;
      LinearLayout rlInvFragSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlInvFragSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_roll_frag_commit;
      TextView tvRollFragCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRollFragCommit == null) {
        break missingId;
      }

      id = R.id.tv_roll_frag_hand;
      TextView tvRollFragHand = ViewBindings.findChildViewById(rootView, id);
      if (tvRollFragHand == null) {
        break missingId;
      }

      id = R.id.tv_roll_frag_scan;
      TextView tvRollFragScan = ViewBindings.findChildViewById(rootView, id);
      if (tvRollFragScan == null) {
        break missingId;
      }

      id = R.id.tv_roll_input_mkt;
      TextView tvRollInputMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvRollInputMkt == null) {
        break missingId;
      }

      //调用FragmentRollInputBinding的唯一的private构造函数对
      //FragmentRollInputBinding进行初始化的工作。
      //返回fragment_roll_input.xml布局实例的所有控件实例。
      return new FragmentRollInputBinding((RelativeLayout) rootView, acivRollInputBack, btnAddReview,
          btnAddScan, btnAddShou, ivRollInputHelp, lvAddGoodslist, orderLayoutBelw, rlInvFragSearch,
          rlLayout, tvRollFragCommit, tvRollFragHand, tvRollFragScan, tvRollInputMkt);
    }
    // Reached only by a break, so id is the first missing ID; its resource name makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
