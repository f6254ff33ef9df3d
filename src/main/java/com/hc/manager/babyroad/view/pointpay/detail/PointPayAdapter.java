/*
 * Renders a history list in which each row shows a remark, a creation time and a signed amount.
 * dataType picks the amount's source: coin for 0, point for 1, subsidy amount for 2. Each source
 * has its own unit suffix. type sets sign and colour: 1 gives a plus sign in one colour, any other
 * value a minus sign in a second colour. setList appends records and redraws the whole list.
 */
package com.hc.manager.babyroad.view.pointpay.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.PayInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PointPayAdapter extends RecyclerView.Adapter<PointPayAdapter.GridViewHolder> {
    private List<PayInfoBean> list = new ArrayList<>();
    private Context context;
    private int userType;

    public PointPayAdapter(Context context, int type) {
        this.context = context;
        userType = type;
    }

    /**
     * Appends to the existing records, so the same page passed twice appears twice.
     */
    public void setList(List<PayInfoBean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    /**
     * Every value is read through getAdapterPosition rather than the position argument, so a
     * holder bound while its adapter position is unknown (-1) would make list.get throw.
     */
    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.title.setText(list.get(holder.getAdapterPosition()).getRemark());
        holder.time.setText(list.get(holder.getAdapterPosition()).getCreateTime());
        // Records whose dataType is not 0, 1 or 2 leave the amount text and colour untouched, so a
        // recycled row keeps what the previous record showed there.
        if (list.get(holder.getAdapterPosition()).getDataType() == 0) {
            if (list.get(holder.getAdapterPosition()).getType() == 1) {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+" + list.get(holder.getAdapterPosition()).getCoin() + "关");
            } else {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-" + list.get(holder.getAdapterPosition()).getCoin() + "关");
            }

        } else if (list.get(holder.getAdapterPosition()).getDataType() == 1) {
            // Worked case: dataType 1, type 2 and point 15 give the text "-15" plus the points
            // suffix, in the second colour; type 1 would give "+15" in the first.
            if (list.get(holder.getAdapterPosition()).getType() == 1) {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+" + list.get(holder.getAdapterPosition()).getPoint() + "分");
            } else {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-" + list.get(holder.getAdapterPosition()).getPoint() + "分");
            }

        } else if (list.get(holder.getAdapterPosition()).getDataType() == 2) {
            // The subsidy amount is concatenated as returned by its getter, so its string form
            // decides how many decimals appear.
            if (list.get(holder.getAdapterPosition()).getType() == 1) {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_F08300));
                holder.coin.setText("+" + list.get(holder.getAdapterPosition()).getSubsidyAmount() + "元");
            } else {
                holder.coin.setTextColor(holder.coin.getResources().getColor(R.color.color_99000000));
                holder.coin.setText("-" + list.get(holder.getAdapterPosition()).getSubsidyAmount() + "元");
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
     * Caches the row's views once per inflated item, so each bind only sets text and colour.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView title;
        private ConstraintLayout layout;
        private TextView coin;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            title = itemView.findViewById(R.id.top_text);
            time = itemView.findViewById(R.id.bottom_text);
            coin = itemView.findViewById(R.id.right_text);
        }
    }
}
