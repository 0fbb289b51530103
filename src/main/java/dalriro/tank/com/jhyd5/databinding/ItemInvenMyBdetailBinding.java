/*
 * Binds the item_inven_my_bdetail layout, which is a LinearLayout root holding one EditText and
 * five TextViews, and exposes them as final fields. Both inflate overloads funnel into bind, and
 * bind can also wrap a view inflated elsewhere. bind checks the children in a fixed order and
 * throws NullPointerException naming the first absent ID. An instance therefore exists only when
 * every view was found.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class ItemInvenMyBdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EditText, unlike the other children, which are plain TextViews, so callers get
     * EditText methods without a cast.
     */
    @NonNull
    public final EditText itemEtInvenMyBdetailEtsl;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to it instead of
     * looking it up.
     */
    @NonNull
    public final LinearLayout itemLlInvenMyBdetailLayout;

    @NonNull
    public final TextView itemTvInvenMyBdetailBarcode;

    @NonNull
    public final TextView itemTvInvenMyBdetailGdname;

    @NonNull
    public final TextView itemTvInvenMyBdetailTvsl;

    @NonNull
    public final TextView itemTvInvenMyBdetailUnit;

    @NonNull
    public final TextView itemTvInvenMyBdetailXh;

    /**
     * Several parameters share the TextView type, so a swapped argument in bind would still
     * compile; the order must match the field list here.
     */
    private ItemInvenMyBdetailBinding(@NonNull LinearLayout rootView,
                                      @NonNull EditText itemEtInvenMyBdetailEtsl,
                                      @NonNull LinearLayout itemLlInvenMyBdetailLayout,
                                      @NonNull TextView itemTvInvenMyBdetailBarcode,
                                      @NonNull TextView itemTvInvenMyBdetailGdname,
                                      @NonNull TextView itemTvInvenMyBdetailTvsl,
                                      @NonNull TextView itemTvInvenMyBdetailUnit,
                                      @NonNull TextView itemTvInvenMyBdetailXh) {
        this.rootView = rootView;
        this.itemEtInvenMyBdetailEtsl = itemEtInvenMyBdetailEtsl;
        this.itemLlInvenMyBdetailLayout = itemLlInvenMyBdetailLayout;
        this.itemTvInvenMyBdetailBarcode = itemTvInvenMyBdetailBarcode;
        this.itemTvInvenMyBdetailGdname = itemTvInvenMyBdetailGdname;
        this.itemTvInvenMyBdetailTvsl = itemTvInvenMyBdetailTvsl;
        this.itemTvInvenMyBdetailUnit = itemTvInvenMyBdetailUnit;
        this.itemTvInvenMyBdetailXh = itemTvInvenMyBdetailXh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvenMyBdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, leaving the caller to add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvenMyBdetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false and addView is done separately, so when attachToParent is true
        // a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.item_inven_my_bdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvenMyBdetailBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips the return below, and id still holds the ID that was
        // just searched for.
        missingId:
        {
            // Looked up first, so if several views are absent, this is the ID that gets reported.
            id = R.id.item_et_inven_my_bdetail_etsl;
            EditText itemEtInvenMyBdetailEtsl = ViewBindings.findChildViewById(rootView, id);
            if (itemEtInvenMyBdetailEtsl == null) {
                break missingId;
            }

            // The root cast comes after the first lookup, so a layout missing the EditText is
            // reported as a missing ID before a wrong root type could raise ClassCastException.
            LinearLayout itemLlInvenMyBdetailLayout = (LinearLayout) rootView;

            id = R.id.item_tv_inven_my_bdetail_barcode;
            TextView itemTvInvenMyBdetailBarcode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenMyBdetailBarcode == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_my_bdetail_gdname;
            TextView itemTvInvenMyBdetailGdname = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenMyBdetailGdname == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_my_bdetail_tvsl;
            TextView itemTvInvenMyBdetailTvsl = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenMyBdetailTvsl == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_my_bdetail_unit;
            TextView itemTvInvenMyBdetailUnit = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenMyBdetailUnit == null) {
                break missingId;
            }

            id = R.id.item_tv_inven_my_bdetail_xh;
            TextView itemTvInvenMyBdetailXh = ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvenMyBdetailXh == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field; the result is the same object
            // already stored in itemLlInvenMyBdetailLayout.
            return new ItemInvenMyBdetailBinding((LinearLayout) rootView, itemEtInvenMyBdetailEtsl,
                    itemLlInvenMyBdetailLayout, itemTvInvenMyBdetailBarcode,
                    itemTvInvenMyBdetailGdname, itemTvInvenMyBdetailTvsl, itemTvInvenMyBdetailUnit,
                    itemTvInvenMyBdetailXh);
        }
        // The message uses the full resource name of id, which getResourceName derives from the
        // numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
