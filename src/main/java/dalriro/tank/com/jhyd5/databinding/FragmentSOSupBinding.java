/*
 * Wraps the views of the fragment_s_o_sup layout, whose root is a LinearLayout, and exposes ten
 * required children as final fields. inflate builds the view tree and passes its root to bind, and
 * bind can also be called on a tree the caller has already inflated. bind looks up each child by
 * id in a fixed order and reaches the private constructor only if all ten are found. Otherwise it
 * throws a NullPointerException naming the first id that was missing. Nothing changes after
 * construction.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentSOSupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView acivSplitOrgSupAdd;

  @NonNull
  public final AppCompatImageView acivSplitOrgSupBack;

  @NonNull
  public final EditText etSplitOrgSupGdid;

  @NonNull
  public final EditText etSplitOrgSupMktid;

  @NonNull
  public final EditText etSplitOrgSupSupid;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvSplitOrgSupSuplist;

  @NonNull
  public final SwipeRefreshLayout srSplitOrgSupSuplist;

  @NonNull
  public final TextView tvSplitOrgSupCha;

  @NonNull
  public final TextView tvSplitOrgSupGz;

  private FragmentSOSupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView acivSplitOrgSupAdd,
      @NonNull AppCompatImageView acivSplitOrgSupBack, @NonNull EditText etSplitOrgSupGdid,
      @NonNull EditText etSplitOrgSupMktid, @NonNull EditText etSplitOrgSupSupid,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvSplitOrgSupSuplist,
      @NonNull SwipeRefreshLayout srSplitOrgSupSuplist, @NonNull TextView tvSplitOrgSupCha,
      @NonNull TextView tvSplitOrgSupGz) {
    this.rootView = rootView;
    this.acivSplitOrgSupAdd = acivSplitOrgSupAdd;
    this.acivSplitOrgSupBack = acivSplitOrgSupBack;
    this.etSplitOrgSupGdid = etSplitOrgSupGdid;
    this.etSplitOrgSupMktid = etSplitOrgSupMktid;
    this.etSplitOrgSupSupid = etSplitOrgSupSupid;
    this.rlLayout = rlLayout;
    this.rvSplitOrgSupSuplist = rvSplitOrgSupSuplist;
    this.srSplitOrgSupSuplist = srSplitOrgSupSuplist;
    this.tvSplitOrgSupCha = tvSplitOrgSupCha;
    this.tvSplitOrgSupGz = tvSplitOrgSupGz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSOSupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams; pass a parent when
    // the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSOSupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent, which is what bind needs, while the parent still supplies the LayoutParams type.
    // Attaching is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_s_o_sup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSOSupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.aciv_split_org_sup_add;
      // Returns null when no child of rootView carries this id; the assignment casts to
      // AppCompatImageView, so a different view class under the id throws ClassCastException.
      AppCompatImageView acivSplitOrgSupAdd = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgSupAdd == null) {
        break missingId;
      }

      id = R.id.aciv_split_org_sup_back;
      AppCompatImageView acivSplitOrgSupBack = ViewBindings.findChildViewById(rootView, id);
      if (acivSplitOrgSupBack == null) {
        break missingId;
      }

      id = R.id.et_split_org_sup_gdid;
      EditText etSplitOrgSupGdid = ViewBindings.findChildViewById(rootView, id);
      if (etSplitOrgSupGdid == null) {
        break missingId;
      }

      id = R.id.et_split_org_sup_mktid;
      EditText etSplitOrgSupMktid = ViewBindings.findChildViewById(rootView, id);
      if (etSplitOrgSupMktid == null) {
        break missingId;
      }

      id = R.id.et_split_org_sup_supid;
      EditText etSplitOrgSupSupid = ViewBindings.findChildViewById(rootView, id);
      if (etSplitOrgSupSupid == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_split_org_sup_suplist;
      RecyclerView rvSplitOrgSupSuplist = ViewBindings.findChildViewById(rootView, id);
      if (rvSplitOrgSupSuplist == null) {
        break missingId;
      }

      id = R.id.sr_split_org_sup_suplist;
      SwipeRefreshLayout srSplitOrgSupSuplist = ViewBindings.findChildViewById(rootView, id);
      if (srSplitOrgSupSuplist == null) {
        break missingId;
      }

      id = R.id.tv_split_org_sup_cha;
      TextView tvSplitOrgSupCha = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgSupCha == null) {
        break missingId;
      }

      id = R.id.tv_split_org_sup_gz;
      TextView tvSplitOrgSupGz = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitOrgSupGz == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSOSupBinding((LinearLayout) rootView, acivSplitOrgSupAdd,
          acivSplitOrgSupBack, etSplitOrgSupGdid, etSplitOrgSupMktid, etSplitOrgSupSupid, rlLayout,
          rvSplitOrgSupSuplist, srSplitOrgSupSuplist, tvSplitOrgSupCha, tvSplitOrgSupGz);
    }
    // For example, if the first four lookups succeed and et_split_org_sup_mktid is absent, id
    // still holds that constant and the message ends with id/et_split_org_sup_mktid, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
