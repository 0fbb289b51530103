/*
 * Binds the module-search layout: a FrameLayout root holding six LinearLayouts and six ImageViews
 * whose IDs end in _lock. inflate builds the tree and passes it to bind, which looks up all twelve
 * children in a fixed order. Only when every lookup succeeds does bind build the binding;
 * otherwise it throws a NullPointerException naming the first missing ID, so a caller never
 * receives a partly filled binding.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

public final class FragmentMktSearchBinding implements ViewBinding {
    /**
     * Held privately and handed out through getRoot, typed as the FrameLayout the layout's root
     * must be.
     */
    private final FrameLayout rootView;

    public final LinearLayout ModBillPsstatus;

    public final ImageView ModBillPsstatusLock;

    public final LinearLayout ModGoodsnosale;

    public final ImageView ModGoodsnosaleLock;

    public final LinearLayout ModNegativeStock;

    public final ImageView ModNegativeStockLock;

    public final LinearLayout ModPopTerminate;

    public final LinearLayout ModPricechangebybase;

    public final ImageView ModPricechangebybaseLock;

    public final LinearLayout ModReportGoodskcjj;

    public final ImageView ModReportGoodskcjjLock;

    /**
     * Unlike the other lock fields, this one starts lowercase, matching its resource ID
     * mod_pop_terminate_lock; it is also the last view bind looks up.
     */
    public final ImageView modPopTerminateLock;

    /**
     * Takes the twelve children in field order; only bind calls it, after each lookup has returned
     * a non-null view.
     */
    private FragmentMktSearchBinding(FrameLayout rootView, LinearLayout ModBillPsstatus, ImageView ModBillPsstatusLock, LinearLayout ModGoodsnosale, ImageView ModGoodsnosaleLock, LinearLayout ModNegativeStock, ImageView ModNegativeStockLock, LinearLayout ModPopTerminate, LinearLayout ModPricechangebybase, ImageView ModPricechangebybaseLock, LinearLayout ModReportGoodskcjj, ImageView ModReportGoodskcjjLock, ImageView modPopTerminateLock) {
        this.rootView = rootView;
        this.ModBillPsstatus = ModBillPsstatus;
        this.ModBillPsstatusLock = ModBillPsstatusLock;
        this.ModGoodsnosale = ModGoodsnosale;
        this.ModGoodsnosaleLock = ModGoodsnosaleLock;
        this.ModNegativeStock = ModNegativeStock;
        this.ModNegativeStockLock = ModNegativeStockLock;
        this.ModPopTerminate = ModPopTerminate;
        this.ModPricechangebybase = ModPricechangebybase;
        this.ModPricechangebybaseLock = ModPricechangebybaseLock;
        this.ModReportGoodskcjj = ModReportGoodskcjj;
        this.ModReportGoodskcjjLock = ModReportGoodskcjjLock;
        this.modPopTerminateLock = modPopTerminateLock;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMktSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static FragmentMktSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params while attach stays false; the root is added
        // manually only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mkt_search, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static FragmentMktSearchBinding bind(View rootView) {
        int i;
        // Each lookup runs only if the previous one succeeded, so the search stops at the first
        // null, and the else branch at that depth records its ID in i. Example: if the first five
        // views are found but Mod_negative_stock_lock is not, i becomes
        // R.id.Mod_negative_stock_lock and the remaining six IDs are never searched.
        LinearLayout modBillPsstatus = ViewBindings.findChildViewById(rootView, R.id.Mod_bill_psstatus);
        if (modBillPsstatus != null) {
            ImageView modBillPsstatusLock = ViewBindings.findChildViewById(rootView, R.id.Mod_bill_psstatus_lock);
            if (modBillPsstatusLock != null) {
                LinearLayout modGoodsnosale = ViewBindings.findChildViewById(rootView, R.id.Mod_goodsnosale);
                if (modGoodsnosale != null) {
                    ImageView modGoodsnosaleLock = ViewBindings.findChildViewById(rootView, R.id.Mod_goodsnosale_lock);
                    if (modGoodsnosaleLock != null) {
                        LinearLayout modNegativeStock = ViewBindings.findChildViewById(rootView, R.id.Mod_negative_stock);
                        if (modNegativeStock != null) {
                            ImageView modNegativeStockLock = ViewBindings.findChildViewById(rootView, R.id.Mod_negative_stock_lock);
                            if (modNegativeStockLock != null) {
                                LinearLayout modPopTerminate = ViewBindings.findChildViewById(rootView, R.id.Mod_pop_terminate);
                                if (modPopTerminate != null) {
                                    LinearLayout modPricechangebybase = ViewBindings.findChildViewById(rootView, R.id.Mod_pricechangebybase);
                                    if (modPricechangebybase != null) {
                                        ImageView modPricechangebybaseLock = ViewBindings.findChildViewById(rootView, R.id.Mod_pricechangebybase_lock);
                                        if (modPricechangebybaseLock != null) {
                                            LinearLayout modReportGoodskcjj = ViewBindings.findChildViewById(rootView, R.id.Mod_report_goodskcjj);
                                            if (modReportGoodskcjj != null) {
                                                ImageView modReportGoodskcjjLock = ViewBindings.findChildViewById(rootView, R.id.Mod_report_goodskcjj_lock);
                                                if (modReportGoodskcjjLock != null) {
                                                    ImageView modPopTerminateLock = ViewBindings.findChildViewById(rootView, R.id.mod_pop_terminate_lock);
                                                    // The binding is built only after the twelfth lookup
                                                    // succeeds, and the FrameLayout cast happens here,
                                                    // so a root of the wrong type is rejected only once
                                                    // all children have been found.
                                                    if (modPopTerminateLock != null)
                                                        return new FragmentMktSearchBinding((FrameLayout)rootView, modBillPsstatus, modBillPsstatusLock, modGoodsnosale, modGoodsnosaleLock, modNegativeStock, modNegativeStockLock, modPopTerminate, modPricechangebybase, modPricechangebybaseLock, modReportGoodskcjj, modReportGoodskcjjLock, modPopTerminateLock);
                                                    i = R.id.mod_pop_terminate_lock;
                                                } else {
                                                    i = R.id.Mod_report_goodskcjj_lock;
                                                }
                                            } else {
                                                i = R.id.Mod_report_goodskcjj;
                                            }
                                        } else {
                                            i = R.id.Mod_pricechangebybase_lock;
                                        }
                                    } else {
                                        i = R.id.Mod_pricechangebybase;
                                    }
                                } else {
                                    i = R.id.Mod_pop_terminate;
                                }
                            } else {
                                i = R.id.Mod_negative_stock_lock;
                            }
                        } else {
                            i = R.id.Mod_negative_stock;
                        }
                    } else {
                        i = R.id.Mod_goodsnosale_lock;
                    }
                } else {
                    i = R.id.Mod_goodsnosale;
                }
            } else {
                i = R.id.Mod_bill_psstatus_lock;
            }
        } else {
            i = R.id.Mod_bill_psstatus;
        }
        // Each failing branch assigns i exactly once before reaching this point; the ID is turned
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
