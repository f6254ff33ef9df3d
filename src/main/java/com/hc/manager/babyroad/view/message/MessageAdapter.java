/*
 * Shows PayInfoBean records as rows with a remark, a creation time and a signed amount on the
 * right. setList appends to the adapter's own list and redraws everything. onBindViewHolder
 * chooses which amount to show from getDataType(), and the sign and colour from getType().
 */
package com.hc.manager.babyroad.view.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.PayInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.GridViewHolder> {
    private Context context;
    /**
     * Assigned only here and never replaced, so getItemCount's null check always falls through to
     * size().
     */
    private List<PayInfoBean> list = new ArrayList<>();


    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces: calling it twice with the same three records gives six rows. A
     * null listData throws on addAll.
     */
    public void setList(List<PayInfoBean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }


    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        holder.title.setText(list.get(holder.getAdapterPosition()).getRemark());
        holder.time.setText(list.get(holder.getAdapterPosition()).getCreateTime());

        // getDataType() 0 shows getCoin(), 1 shows getPoint() and 2 shows getSubsidyAmount(), each
        // with its own unit suffix. For any other value the right text and colour are not set, so
        // a recycled row keeps what it showed before.
        if (list.get(holder.getAdapterPosition()).getDataType() == 0){
            // getType() 1 gets a leading plus and color_F08300; any other type gets a minus and
            // color_99000000. For example, type 1 with a coin of 5 shows "+5" followed by the
            // suffix.
            if (list.get(holder.getAdapterPosition()).getType() == 1){
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+"+list.get(holder.getAdapterPosition()).getCoin()+"关");
            }else{
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-"+list.get(holder.getAdapterPosition()).getCoin()+"关");
            }
        }else if (list.get(holder.getAdapterPosition()).getDataType() == 1){
            if (list.get(holder.getAdapterPosition()).getType() == 1){
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+"+list.get(holder.getAdapterPosition()).getPoint()+"分");
            }else{
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-"+list.get(holder.getAdapterPosition()).getPoint()+"分");
            }
        }else if (list.get(holder.getAdapterPosition()).getDataType() == 2){
            if (list.get(holder.getAdapterPosition()).getType() == 1){
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+"+list.get(holder.getAdapterPosition()).getSubsidyAmount()+"元");
            }else{
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-"+list.get(holder.getAdapterPosition()).getSubsidyAmount()+"元");
            }
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }


    /**
     * Looks up the row's views once per inflation; top_text, bottom_text and right_text become
     * title, time and coin.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layout;
        private TextView title;
        private TextView time;
        private TextView coin;

        public GridViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            title = view.findViewById(R.id.top_text);
            time = view.findViewById(R.id.bottom_text);
            coin = view.findViewById(R.id.right_text);
        }
    }
}
