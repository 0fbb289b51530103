/*
 * Maps the fragment_main_mine layout, whose root is a ScrollView, onto typed fields. There are
 * seventeen children looked up by id, plus the root itself. inflate builds the tree from the
 * layout and passes it to bind. bind checks the children one by one in a fixed order and stops at
 * the first absent one with a NullPointerException that names it. The root is held twice: as the
 * private rootView returned by getRoot, and as the public llMineRoot. Both refer to the same
 * ScrollView object, so a change made through one is seen through the other.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.widget.CircleImageView;

public final class FragmentMainMineBinding implements ViewBinding {
  /**
   * Same object as llMineRoot; getRoot returns this reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMineLogout;

  @NonNull
  public final EditText etMineSign;

  @NonNull
  public final ImageButton ibMineSignEdit;

  /**
   * Typed as the app's own CircleImageView. If the view under iv_mine_head is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMineHead;

  @NonNull
  public final LinearLayout llMineChangpwd;

  @NonNull
  public final LinearLayout llMineCircle;

  @NonNull
  public final LinearLayout llMineRank;

  /**
   * Not looked up among the children. bind fills it by casting rootView, so it always equals the
   * root.
   */
  @NonNull
  public final ScrollView llMineRoot;

  @NonNull
  public final LinearLayout llMineVersionHistory;

  @NonNull
  public final TextView tvMineEnddate;

  @NonNull
  public final TextView tvMineFulldept;

  @NonNull
  public final TextView tvMineJob;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineNowversion;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvMineTel;

  @NonNull
  public final TextView tvMineVersionview;

  /**
   * Plain View type, so bind accepts any view class under view_version_red_dot.
   */
  @NonNull
  public final View viewVersionRedDot;

  private FragmentMainMineBinding(@NonNull ScrollView rootView, @NonNull Button btnMineLogout,
      @NonNull EditText etMineSign, @NonNull ImageButton ibMineSignEdit,
      @NonNull CircleImageView ivMineHead, @NonNull LinearLayout llMineChangpwd,
      @NonNull LinearLayout llMineCircle, @NonNull LinearLayout llMineRank,
      @NonNull ScrollView llMineRoot, @NonNull LinearLayout llMineVersionHistory,
      @NonNull TextView tvMineEnddate, @NonNull TextView tvMineFulldept,
      @NonNull TextView tvMineJob, @NonNull TextView tvMineName, @NonNull TextView tvMineNowversion,
      @NonNull TextView tvMineRank, @NonNull TextView tvMineTel,
      @NonNull TextView tvMineVersionview, @NonNull View viewVersionRedDot) {
    this.rootView = rootView;
    this.btnMineLogout = btnMineLogout;
    this.etMineSign = etMineSign;
    this.ibMineSignEdit = ibMineSignEdit;
    this.ivMineHead = ivMineHead;
    this.llMineChangpwd = llMineChangpwd;
    this.llMineCircle = llMineCircle;
    this.llMineRank = llMineRank;
    this.llMineRoot = llMineRoot;
    this.llMineVersionHistory = llMineVersionHistory;
    this.tvMineEnddate = tvMineEnddate;
    this.tvMineFulldept = tvMineFulldept;
    this.tvMineJob = tvMineJob;
    this.tvMineName = tvMineName;
    this.tvMineNowversion = tvMineNowversion;
    this.tvMineRank = tvMineRank;
    this.tvMineTel = tvMineTel;
    this.tvMineVersionview = tvMineVersionview;
    this.viewVersionRedDot = viewVersionRedDot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. A non-null parent only supplies the root's layout parameters
    // before the optional addView.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    // Lookups run in field order. Example: with a layout lacking both tv_mine_job and tv_mine_tel,
    // the break fires at tv_mine_job with id = R.id.tv_mine_job. tv_mine_tel is never checked or
    // reported.
    missingId: {
      id = R.id.btn_mine_logout;
      Button btnMineLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnMineLogout == null) {
        break missingId;
      }

      id = R.id.et_mine_sign;
      EditText etMineSign = ViewBindings.findChildViewById(rootView, id);
      if (etMineSign == null) {
        break missingId;
      }

      id = R.id.ib_mine_sign_edit;
      ImageButton ibMineSignEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibMineSignEdit == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      CircleImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_mine_changpwd;
      LinearLayout llMineChangpwd = ViewBindings.findChildViewById(rootView, id);
      if (llMineChangpwd == null) {
        break missingId;
      }

      id = R.id.ll_mine_circle;
      LinearLayout llMineCircle = ViewBindings.findChildViewById(rootView, id);
      if (llMineCircle == null) {
        break missingId;
      }

      id = R.id.ll_mine_rank;
      LinearLayout llMineRank = ViewBindings.findChildViewById(rootView, id);
      if (llMineRank == null) {
        break missingId;
      }

      // The root is taken by a cast, not by findChildViewById, which searches only the root's
      // descendants and so could not return the root. No id is assigned here because this step can
      // only fail with ClassCastException when the root isn't a ScrollView.
      ScrollView llMineRoot = (ScrollView) rootView;

      id = R.id.ll_mine_version_history;
      LinearLayout llMineVersionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMineVersionHistory == null) {
        break missingId;
      }

      id = R.id.tv_mine_enddate;
      TextView tvMineEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEnddate == null) {
        break missingId;
      }

      id = R.id.tv_mine_fulldept;
      TextView tvMineFulldept = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFulldept == null) {
        break missingId;
      }

      id = R.id.tv_mine_job;
      TextView tvMineJob = ViewBindings.findChildViewById(rootView, id);
      if (tvMineJob == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_nowversion;
      TextView tvMineNowversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNowversion == null) {
        break missingId;
      }

      id = R.id.tv_mine_rank;
      TextView tvMineRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = R.id.tv_mine_tel;
      TextView tvMineTel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTel == null) {
        break missingId;
      }

      id = R.id.tv_mine_versionview;
      TextView tvMineVersionview = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVersionview == null) {
        break missingId;
      }

      id = R.id.view_version_red_dot;
      View viewVersionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewVersionRedDot == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside llMineRoot. The two arguments are the
      // same object.
      return new FragmentMainMineBinding((ScrollView) rootView, btnMineLogout, etMineSign,
          ibMineSignEdit, ivMineHead, llMineChangpwd, llMineCircle, llMineRank, llMineRoot,
          llMineVersionHistory, tvMineEnddate, tvMineFulldept, tvMineJob, tvMineName,
          tvMineNowversion, tvMineRank, tvMineTel, tvMineVersionview, viewVersionRedDot);
    }
    // id still holds the id of the child whose lookup failed, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
