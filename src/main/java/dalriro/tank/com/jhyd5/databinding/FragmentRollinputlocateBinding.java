/*
 * Gives typed access to the fragment_rollinputlocate layout, whose outermost view is a
 * RelativeLayout, through thirteen final fields plus the root. Both inflate overloads inflate the
 * layout detached, attach it only when asked, and pass the root to bind. bind looks up each ID in
 * a fixed order. On the first lookup that returns null, it leaves a labeled block and throws;
 * otherwise it calls the private constructor with every view it found. getRoot then returns the
 * same root view for the caller to display.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 这个类，是根据fragment_rollinputlocate这个xml布局文件，
 * 自动生成的一个类，在这个类中，提供了对fragment_rollinputlocate这个布局文件的所有控件实例的初始化工作。
 */
public final class FragmentRollinputlocateBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; any other outermost type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView acivRollLocateBack;

  @NonNull
  public final AppCompatImageView acivRollLocateHelp;

  /**
   * This nested RelativeLayout is found by the app_bar ID among the root's descendants; it is
   * never the root itself, because the lookup does not test the root view.
   */
  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final LinearLayout llHeaderInfo;

  @NonNull
  public final RelativeLayout rlRollLocateBilldetail;

  @NonNull
  public final LinearLayout rlRollLocateSearch;

  /**
   * The layout element with ID rv_roll_locate_list must be a RecyclerView or a subclass of one,
   * since bind assigns the lookup result to this type.
   */
  @NonNull
  public final RecyclerView rvRollLocateList;

  @NonNull
  public final TextView tvRollLocateAdd;

  @NonNull
  public final TextView tvRollLocateCommit;

  @NonNull
  public final TextView tvRollLocateHand;

  @NonNull
  public final TextView tvRollLocateMypostion;

  @NonNull
  public final TextView tvRollLocateScan;

  @NonNull
  public final TextView tvRollLocateTips;

  private FragmentRollinputlocateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView acivRollLocateBack,
      @NonNull AppCompatImageView acivRollLocateHelp, @NonNull RelativeLayout appBar,
      @NonNull LinearLayout llHeaderInfo,
      @NonNull RelativeLayout rlRollLocateBilldetail, @NonNull LinearLayout rlRollLocateSearch,
      @NonNull RecyclerView rvRollLocateList, @NonNull TextView tvRollLocateAdd,
      @NonNull TextView tvRollLocateCommit, @NonNull TextView tvRollLocateHand,
      @NonNull TextView tvRollLocateMypostion, @NonNull TextView tvRollLocateScan,
      @NonNull TextView tvRollLocateTips) {
    // The constructor only stores its arguments and checks nothing; every argument is non-null
    // because bind returns through here only after all thirteen lookups pass.
    this.rootView = rootView;
    this.acivRollLocateBack = acivRollLocateBack;
    this.acivRollLocateHelp = acivRollLocateHelp;
    this.appBar = appBar;
    this.llHeaderInfo = llHeaderInfo;
    this.rlRollLocateBilldetail = rlRollLocateBilldetail;
    this.rlRollLocateSearch = rlRollLocateSearch;
    this.rvRollLocateList = rvRollLocateList;
    this.tvRollLocateAdd = tvRollLocateAdd;
    this.tvRollLocateCommit = tvRollLocateCommit;
    this.tvRollLocateHand = tvRollLocateHand;
    this.tvRollLocateMypostion = tvRollLocateMypostion;
    this.tvRollLocateScan = tvRollLocateScan;
    this.tvRollLocateTips = tvRollLocateTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollinputlocateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollinputlocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent; bind
    // depends on that to cast and search the right view.
    View root = inflater.inflate(R.layout.fragment_rollinputlocate, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollinputlocateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of lookups decides the error reported. For example, with app_bar and
      // tv_roll_locate_tips both missing, only app_bar is named, because the method stops at the
      // first null.
      id = R.id.aciv_roll_locate_back;
      // The generic result is cast to AppCompatImageView at this assignment, so a view of another
      // type under this ID throws ClassCastException rather than reaching the missing-view path.
      AppCompatImageView acivRollLocateBack = ViewBindings.findChildViewById(rootView, id);
      if (acivRollLocateBack == null) {
        break missingId;
      }

      id = R.id.aciv_roll_locate_help;
      AppCompatImageView acivRollLocateHelp = ViewBindings.findChildViewById(rootView, id);
      if (acivRollLocateHelp == null) {
        break missingId;
      }

      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_header_info;
      LinearLayout llHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderInfo == null) {
        break missingId;
      }

      id = R.id.rl_roll_locate_billdetail;
      RelativeLayout rlRollLocateBilldetail = ViewBindings.findChildViewById(rootView, id);
      if (rlRollLocateBilldetail == null) {
        break missingId;
      }

      id = R.id.rl_roll_locate_search;
      LinearLayout rlRollLocateSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRollLocateSearch == null) {
        break missingId;
      }

      id = R.id.rv_roll_locate_list;
      RecyclerView rvRollLocateList = ViewBindings.findChildViewById(rootView, id);
      if (rvRollLocateList == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_add;
      TextView tvRollLocateAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateAdd == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_commit;
      TextView tvRollLocateCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateCommit == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_hand;
      TextView tvRollLocateHand = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateHand == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_mypostion;
      TextView tvRollLocateMypostion = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateMypostion == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_scan;
      TextView tvRollLocateScan = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateScan == null) {
        break missingId;
      }

      id = R.id.tv_roll_locate_tips;
      TextView tvRollLocateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRollLocateTips == null) {
        break missingId;
      }

      // This is reached only when all thirteen locals are non-null; the root is cast here, after
      // the children have been checked.
      return new FragmentRollinputlocateBinding((RelativeLayout) rootView, acivRollLocateBack,
          acivRollLocateHelp, appBar, llHeaderInfo, rlRollLocateBilldetail, rlRollLocateSearch,
          rvRollLocateList, tvRollLocateAdd, tvRollLocateCommit, tvRollLocateHand,
          tvRollLocateMypostion, tvRollLocateScan, tvRollLocateTips);
    }
    // Only a break reaches this line, so id holds the first ID that was not found; getResourceName
    // gives its readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
