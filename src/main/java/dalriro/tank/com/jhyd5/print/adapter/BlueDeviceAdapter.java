/*
 * Shows a list of Bluetooth device records in a RecyclerView, one row per BlueDeviceInfo, with the
 * device name, hardware address and a Chinese label for its pairing state. The list given to the
 * constructor is kept by reference, not copied, so later changes to it appear only after the
 * caller notifies the adapter. A tap on a row calls the listener set through setOnClickListener
 * with the row's position, so that listener has to be set before rows can be tapped.
 */
package dalriro.tank.com.jhyd5.print.adapter;

import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dalriro.tank.com.jhyd5.databinding.BluetoothItemBinding;
import dalriro.tank.com.jhyd5.print.bean.BlueDeviceInfo;

public class BlueDeviceAdapter extends RecyclerView.Adapter<BlueDeviceAdapter.BlueDeviceViewHolder> {

    private final List<BlueDeviceInfo> blueDeviceInfoList;

    public BlueDeviceAdapter(List<BlueDeviceInfo> blueDeviceInfoList) {
        this.blueDeviceInfoList = blueDeviceInfoList;
    }

    /**
     * Set after construction rather than passed in; the click lambda in onBindViewHolder reads it
     * when the tap happens, not when the row is bound.
     */
    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BlueDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the row view itself and the
        // parent's layout params still apply.
        BluetoothItemBinding itemBinding = BluetoothItemBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BlueDeviceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BlueDeviceViewHolder holder, int position) {
        holder.bind.tvName.setText(blueDeviceInfoList.get(position).getDeviceName());
        holder.bind.tvAddress.setText(blueDeviceInfoList.get(position).getDeviceHardwareAddress());
        // Starts empty, so a bond state other than the three handled below leaves the status text
        // blank instead of showing an old value.
        String connectState = "";
        switch (blueDeviceInfoList.get(position).getConnectState()) {
            case BluetoothDevice.BOND_BONDED:
                connectState = "已配对";
                break;
            case BluetoothDevice.BOND_BONDING:
                connectState = "配对中";
                break;
            case BluetoothDevice.BOND_NONE:
                connectState = "未配对";
                break;
        }
        holder.bind.tvStatus.setText(connectState);
        // Set again on every bind, so a recycled row always shows black text whatever it showed
        // before.
        holder.bind.tvStatus.setTextColor(Color.BLACK);
        // The position passed to onItemClick is the one captured when this row was last bound, for
        // example 2 for the third device.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView never calls onBindViewHolder, which
        // reads the list without a null check.
        return blueDeviceInfoList != null ? blueDeviceInfoList.size() : 0;
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach tvName, tvAddress and tvStatus
     * without looking views up again.
     */
    public static class BlueDeviceViewHolder extends RecyclerView.ViewHolder {

        BluetoothItemBinding bind;

        public BlueDeviceViewHolder(BluetoothItemBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }


    /**
     * Receives only the adapter position; the caller maps it back to an entry of the same list it
     * passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
