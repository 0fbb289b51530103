/*
 * Shows a list of MktTopSaleItem rows in a RecyclerView, each row placing its own figures beside
 * the matching TOP_ figures. The adapter keeps the caller's list by reference. onCreateViewHolder
 * inflates one row layout per holder, and onBindViewHolder hands the item at each position to the
 * holder's bind, which parses the string values and formats them. updateData swaps the list and
 * redraws every row.
 */
package dalriro.tank.com.jhyd5.reports.mktreports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.reports.mktreports.entity.MktTopSaleItem;

/**
 * 门店排行数据适配器
 */
public class MktTopSaleAdapter extends RecyclerView.Adapter<MktTopSaleAdapter.ViewHolder> {
    private List<MktTopSaleItem> mDataList;

    public MktTopSaleAdapter(List<MktTopSaleItem> dataList) {
        mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's size attributes apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mkt_top_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position and
        // never reads the list.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Replaces the reference rather than copying it. notifyDataSetChanged rebinds every visible
     * row because no finer change is reported. Passing null empties the view.
     */
    public void updateData(List<MktTopSaleItem> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCabinetName;
        private TextView tvCabinetMyName; // 本店数据标题
        private TextView tvSalesAmount;
        private TextView tvGrossProfit;
        private TextView tvCabinetRatio;
        private TextView tvStoreInfo; // 标杆店数据标题
        private TextView tvTopStoreSales;
        private TextView tvTopStoreProfit;
        private TextView tvTopStoreRatio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCabinetName = itemView.findViewById(R.id.tv_item_cabinet_name);
            tvCabinetMyName = itemView.findViewById(R.id.tv_item_cabinet_myname);
            tvSalesAmount = itemView.findViewById(R.id.tv_item_sales_amount);
            tvGrossProfit = itemView.findViewById(R.id.tv_item_gross_profit);
            tvCabinetRatio = itemView.findViewById(R.id.tv_item_cabinet_ratio);
            tvStoreInfo = itemView.findViewById(R.id.tv_item_store_info);
            tvTopStoreSales = itemView.findViewById(R.id.tv_item_top_store_sales);
            tvTopStoreProfit = itemView.findViewById(R.id.tv_item_top_store_profit);
            tvTopStoreRatio = itemView.findViewById(R.id.tv_item_top_store_ratio);
        }

        /**
         * Each numeric getter returns text that Double.valueOf must parse, so a null or
         * non-numeric value throws during binding. Money uses the default locale's grouping: under
         * an English locale, 1234567.891 becomes ¥1,234,567.89.
         */
        public void bind(MktTopSaleItem item) {
            tvCabinetName.setText(item.getJGLMFIDNAME());
            // The two section titles are fixed text but are set on every bind, so recycled holders
            // always carry them whatever the layout defines.
            tvCabinetMyName.setText("本店数据");
            tvSalesAmount.setText(String.format("¥%,.2f", Double.valueOf(item.getXSSR())));
            tvGrossProfit.setText(String.format("¥%,.2f", Double.valueOf(item.getHSML())));
            // The ratio is printed as given, not multiplied by 100, so 12.5 shows as 占比: 12.50%
            // and 0.25 shows as 占比: 0.25%.
            tvCabinetRatio.setText(String.format("占比: %.2f%%", Double.valueOf(item.getCABINET_RATIO())));
            tvStoreInfo.setText("标杆店数据");
            tvTopStoreSales.setText(String.format("¥%,.2f", Double.valueOf(item.getTOP_XSSR())));
            tvTopStoreProfit.setText(String.format("¥%,.2f", Double.valueOf(item.getTOP_HSML())));
            tvTopStoreRatio.setText(String.format("占比: %.2f%%", Double.valueOf(item.getTOP_STORE_RATIO())));
        }
    }
}
