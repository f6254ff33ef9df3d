/*
 * Lists purchasable products as rows and reports taps to a listener by adapter position. setList
 * appends products. Binding copies title, price, tag, name and discount text into each row and
 * switches backgrounds and text colours by the product's selected flag. The adapter never changes
 * that flag itself: it only reflects what the bean holds at bind time. A change therefore appears
 * once the data owner updates the bean and the row is rebound.
 */
package com.hc.manager.babyroad.view.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.ProductDean;
import com.hc.manager.babyroad.uitls.HnaColorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PayAdapter extends RecyclerView.Adapter<PayAdapter.GridViewHolder> {
    private List<ProductDean> list = new ArrayList<>();
    private Context context;
    /**
     * Package-private and may stay null; taps do nothing until setListener assigns it.
     */
    PayItemClickListener listener;

    public PayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the current rows instead of replacing them, then redraws every visible row.
     */
    public void setList(List<ProductDean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // Null text fields are skipped rather than cleared, so a recycled row keeps whatever the
        // previous product put in that view.
        if (list.get(position).getTitle() != null) {
            holder.title.setText(list.get(position).getTitle());
        }
        if (!list.get(holder.getAdapterPosition()).getPrice().isNaN()) {
            // The price gets a ¥ prefix and Double's default string form, so a price of 12.0
            // displays as ¥12.0 and 9.9 as ¥9.9.
            holder.payValue.setText("¥" + String.valueOf(Objects.requireNonNull(list.get(holder.getAdapterPosition()).getPrice())));
        }
        if (list.get(position).getTag() != null) {
            holder.tag.setText(list.get(position).getTag());
        }
        holder.layout.setOnClickListener(view -> {
            if (listener != null) {
                listener.click(holder.getAdapterPosition());
            }
        });
        // Both branches set the same four properties, so a recycled row never keeps the other
        // state's look; the price and name colours swap between the two states.
        if (list.get(position).isSelected()) {
            holder.pay_item.setBackgroundResource(R.drawable.bg_pay_item_select);
            holder.payValue.setTextColor(HnaColorUtils.getColor(holder.payValue.getContext(), R.color.color_F08300));
            holder.payValue.setBackgroundResource(R.drawable.bg_price_select_text);
            holder.name.setTextColor(HnaColorUtils.getColor(holder.payValue.getContext(), R.color.black));

        } else {
            holder.pay_item.setBackgroundResource(R.drawable.bg_pay_item_normal);
            holder.payValue.setTextColor(HnaColorUtils.getColor(holder.payValue.getContext(), R.color.black));
            holder.payValue.setBackgroundResource(R.drawable.bg_price_normal_text);
            holder.name.setTextColor(HnaColorUtils.getColor(holder.payValue.getContext(), R.color.color_F08300));

        }
        if (list.get(position).getName() != null) {
            holder.name.setText(list.get(position).getName());
        }
        if (list.get(position).getOperationPosition() != null) {
            holder.discount.setText(list.get(position).getOperationPosition());
        }
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView payValue;
        private final TextView tag;
        private final LinearLayout layout;
        private final ConstraintLayout pay_item;
        private final TextView discount;
        private final TextView name;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.pay_layout);
            pay_item = itemView.findViewById(R.id.pay_item);
            title = itemView.findViewById(R.id.title_text);
            payValue = itemView.findViewById(R.id.price_text);
            tag = itemView.findViewById(R.id.member_info_text);
            discount = itemView.findViewById(R.id.member_by_discount_text);
            name = itemView.findViewById(R.id.member_time_text);

        }
    }

    public void setListener(PayItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's adapter position, which is RecyclerView.NO_POSITION (-1) if the
     * row is in the middle of an update when tapped.
     */
    interface PayItemClickListener {
        void click(int position);
    }
}
