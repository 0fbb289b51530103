/*
 * RecyclerView adapter for a chat list in which each ItemModel carries a type and a payload
 * object. The type picks the row layout (1001 builds chat_a, 1002 builds chat_b), and the payload,
 * cast to ChatModel, fills the avatar, message text and time. replaceAll swaps the whole list and
 * redraws it, while addAll appends and announces only the new range.
 */
package dalriro.tank.com.jhyd5.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dalriro.tank.com.jhyd5.R;
import dalriro.tank.com.jhyd5.model.ChatModel;
import dalriro.tank.com.jhyd5.model.ItemModel;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.BaseAdapter> {

    /**
     * Owned by the adapter: callers' lists are copied in element by element, so later changes to a
     * caller's list do not reach the adapter.
     */
    private ArrayList<ItemModel> dataList = new ArrayList<>();

    /**
     * A null or empty argument still clears the rows, leaving an empty list.
     */
    public void replaceAll(ArrayList<ItemModel> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored; otherwise only the appended range is announced, e.g. 3 existing
     * rows plus 2 new ones notify an insert at position 3 with count 2.
     */
    public void addAll(ArrayList<ItemModel> list) {
        if (dataList != null && list != null) {
            int oldSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    @Override
    public BaseAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1001 or 1002 yields no holder, so every ItemModel type must be
        // one of these two values for its row to be built.
        switch (viewType) {
            case 1001:
                return new ChatAViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_a, parent, false));
            case 1002:
                return new ChatBViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_b, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseAdapter holder, int position) {
        // Both concrete holders cast the payload to ChatModel, so an object of any other class
        // throws ClassCastException here.
        holder.setData(dataList.get(position).object);
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class BaseAdapter extends RecyclerView.ViewHolder {

        public BaseAdapter(View itemView) {
            super(itemView);
        }

        /**
         * No-op base so onBindViewHolder can call setData on any holder; the two subclasses do the
         * real binding.
         */
        void setData(Object object) {

        }
    }

    private class ChatAViewHolder extends BaseAdapter {

        private ImageView ic_user;
        private TextView tv;
        private TextView time;

        public ChatAViewHolder(View itemView) {
            super(itemView);
            ic_user = itemView.findViewById(R.id.ic_msgd_head);
            tv = itemView.findViewById(R.id.tv_msgd_content);
            time = itemView.findViewById(R.id.tv_msgd_time);

        }

        @Override
        void setData(Object object) {
            super.setData(object);
            ChatModel model = (ChatModel) object;
            // Picasso shows person_default while the icon loads and into() binds the request to
            // this ImageView, so a recycled row gets its new avatar.
            Picasso.get().load(model.getIcon()).placeholder(R.mipmap.person_default)
                    .into(ic_user);
            tv.setText(model.getContent());
            time.setText(model.getTime());

        }
    }

    /**
     * Binds exactly like ChatAViewHolder; the two differ only in the layout inflated for them, and
     * both layouts must contain the same three view ids.
     */
    private class ChatBViewHolder extends BaseAdapter {

        private ImageView ic_user;
        private TextView tv;
        private TextView time;

        public ChatBViewHolder(View itemView) {
            super(itemView);
            ic_user = itemView.findViewById(R.id.ic_msgd_head);
            tv = itemView.findViewById(R.id.tv_msgd_content);
            time = itemView.findViewById(R.id.tv_msgd_time);
        }

        @Override
        void setData(Object object) {
            super.setData(object);
            ChatModel model = (ChatModel) object;
            Picasso.get().load(model.getIcon()).placeholder(R.mipmap.person_default)
                    .into(ic_user);
            tv.setText(model.getContent());
            time.setText(model.getTime());
        }
    }


}
