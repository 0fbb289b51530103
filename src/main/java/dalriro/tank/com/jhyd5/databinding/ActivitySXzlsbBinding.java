/*
 * Binds the activity_s_xzlsb layout under a ConstraintLayout root. The layout holds two EditTexts,
 * four radio buttons, a SegmentedGroup, a TextInputLayout, a RecyclerView, a Button, three
 * RelativeLayouts and three TextViews besides the back image. inflate builds the tree and passes
 * its root to bind, which looks up seventeen children by id in a fixed order and passes them, with
 * the root, to the private constructor. The first lookup that finds nothing ends binding with an
 * exception naming that id. The instance sets no text, listeners or state on any view; it only
 * holds the references for the caller.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import dalriro.tank.com.jhyd5.R;

public final class ActivitySXzlsbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnSxzlsbRearch;

  /**
   * etSxzlsbContent and tilSxzlsbContent are looked up separately. The binding does not link the
   * EditText to the TextInputLayout, so any relation between them comes only from the layout tree.
   */
  @NonNull
  public final EditText etSxzlsbContent;

  @NonNull
  public final EditText etSxzlsbGoods;

  /**
   * The four radio buttons and sgSxzlsbQuality are separate references; nothing here groups them
   * or tracks which button is checked.
   */
  @NonNull
  public final RadioButton rbSxzlsbBad;

  @NonNull
  public final RadioButton rbSxzlsbNormal;

  @NonNull
  public final RadioButton rbSxzlsbNotgood;

  @NonNull
  public final RadioButton rbSxzlsbVerygood;

  @NonNull
  public final RelativeLayout rlBottomSearch;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlSxzlsbGoodsdetail;

  /**
   * Bound as found, with no adapter or layout manager; the caller must set both before the list
   * can show items.
   */
  @NonNull
  public final RecyclerView rvSxzlsbAddphoto;

  @NonNull
  public final SegmentedGroup sgSxzlsbQuality;

  @NonNull
  public final TextInputLayout tilSxzlsbContent;

  @NonNull
  public final TextView tvSxzlsbCommit;

  @NonNull
  public final TextView tvSxzlsbGoodsinfo;

  @NonNull
  public final TextView tvSxzlsbMkt;

  /**
   * Takes eighteen non-null views, the root plus seventeen children, in the same order that bind
   * checks them. Since the constructor is private, adding a view means changing this signature and
   * the call in bind together.
   */
  private ActivitySXzlsbBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull Button btnSxzlsbRearch,
      @NonNull EditText etSxzlsbContent, @NonNull EditText etSxzlsbGoods,
      @NonNull RadioButton rbSxzlsbBad, @NonNull RadioButton rbSxzlsbNormal,
      @NonNull RadioButton rbSxzlsbNotgood, @NonNull RadioButton rbSxzlsbVerygood,
      @NonNull RelativeLayout rlBottomSearch, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlSxzlsbGoodsdetail, @NonNull RecyclerView rvSxzlsbAddphoto,
      @NonNull SegmentedGroup sgSxzlsbQuality, @NonNull TextInputLayout tilSxzlsbContent,
      @NonNull TextView tvSxzlsbCommit, @NonNull TextView tvSxzlsbGoodsinfo,
      @NonNull TextView tvSxzlsbMkt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSxzlsbRearch = btnSxzlsbRearch;
    this.etSxzlsbContent = etSxzlsbContent;
    this.etSxzlsbGoods = etSxzlsbGoods;
    this.rbSxzlsbBad = rbSxzlsbBad;
    this.rbSxzlsbNormal = rbSxzlsbNormal;
    this.rbSxzlsbNotgood = rbSxzlsbNotgood;
    this.rbSxzlsbVerygood = rbSxzlsbVerygood;
    this.rlBottomSearch = rlBottomSearch;
    this.rlLayout = rlLayout;
    this.rlSxzlsbGoodsdetail = rlSxzlsbGoodsdetail;
    this.rvSxzlsbAddphoto = rvSxzlsbAddphoto;
    this.sgSxzlsbQuality = sgSxzlsbQuality;
    this.tilSxzlsbContent = tilSxzlsbContent;
    this.tvSxzlsbCommit = tvSxzlsbCommit;
    this.tvSxzlsbGoodsinfo = tvSxzlsbGoodsinfo;
    this.tvSxzlsbMkt = tvSxzlsbMkt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySXzlsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's layout params unless attachToParent is true. In that
   * case parent must be non-null and the root is added before bind, so a binding failure leaves it
   * attached.
   */
  @NonNull
  public static ActivitySXzlsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_s_xzlsb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySXzlsbBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Example: if every view up to rb_sxzlsb_normal is found but rb_sxzlsb_notgood is missing, id
    // holds R.id.rb_sxzlsb_notgood at the break and the message names it. rb_sxzlsb_verygood and
    // all later ids are never checked.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_sxzlsb_rearch;
      Button btnSxzlsbRearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSxzlsbRearch == null) {
        break missingId;
      }

      id = R.id.et_sxzlsb_content;
      EditText etSxzlsbContent = ViewBindings.findChildViewById(rootView, id);
      if (etSxzlsbContent == null) {
        break missingId;
      }

      id = R.id.et_sxzlsb_goods;
      EditText etSxzlsbGoods = ViewBindings.findChildViewById(rootView, id);
      if (etSxzlsbGoods == null) {
        break missingId;
      }

      id = R.id.rb_sxzlsb_bad;
      RadioButton rbSxzlsbBad = ViewBindings.findChildViewById(rootView, id);
      if (rbSxzlsbBad == null) {
        break missingId;
      }

      id = R.id.rb_sxzlsb_normal;
      RadioButton rbSxzlsbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbSxzlsbNormal == null) {
        break missingId;
      }

      id = R.id.rb_sxzlsb_notgood;
      RadioButton rbSxzlsbNotgood = ViewBindings.findChildViewById(rootView, id);
      if (rbSxzlsbNotgood == null) {
        break missingId;
      }

      id = R.id.rb_sxzlsb_verygood;
      RadioButton rbSxzlsbVerygood = ViewBindings.findChildViewById(rootView, id);
      if (rbSxzlsbVerygood == null) {
        break missingId;
      }

      id = R.id.rl_bottom_search;
      RelativeLayout rlBottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSearch == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_sxzlsb_goodsdetail;
      RelativeLayout rlSxzlsbGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSxzlsbGoodsdetail == null) {
        break missingId;
      }

      id = R.id.rv_sxzlsb_addphoto;
      RecyclerView rvSxzlsbAddphoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSxzlsbAddphoto == null) {
        break missingId;
      }

      // SegmentedGroup comes from an outside library; a view of another type under this id makes
      // the assignment throw ClassCastException instead of reaching the null check.
      id = R.id.sg_sxzlsb_quality;
      SegmentedGroup sgSxzlsbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sgSxzlsbQuality == null) {
        break missingId;
      }

      id = R.id.til_sxzlsb_content;
      TextInputLayout tilSxzlsbContent = ViewBindings.findChildViewById(rootView, id);
      if (tilSxzlsbContent == null) {
        break missingId;
      }

      id = R.id.tv_sxzlsb_commit;
      TextView tvSxzlsbCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvSxzlsbCommit == null) {
        break missingId;
      }

      id = R.id.tv_sxzlsb_goodsinfo;
      TextView tvSxzlsbGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSxzlsbGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_sxzlsb_mkt;
      TextView tvSxzlsbMkt = ViewBindings.findChildViewById(rootView, id);
      if (tvSxzlsbMkt == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the root cast still requires the layout's root to be a
      // ConstraintLayout.
      return new ActivitySXzlsbBinding((ConstraintLayout) rootView, backIv, btnSxzlsbRearch,
          etSxzlsbContent, etSxzlsbGoods, rbSxzlsbBad, rbSxzlsbNormal, rbSxzlsbNotgood,
          rbSxzlsbVerygood, rlBottomSearch, rlLayout, rlSxzlsbGoodsdetail, rvSxzlsbAddphoto,
          sgSxzlsbQuality, tilSxzlsbContent, tvSxzlsbCommit, tvSxzlsbGoodsinfo, tvSxzlsbMkt);
    }
    // Resolves the last id tried, which is the missing one, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
