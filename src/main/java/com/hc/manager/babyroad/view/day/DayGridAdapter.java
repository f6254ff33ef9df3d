package com.hc.manager.babyroad.view.day;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.DateSort;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of programme days shown as "DAY-n". The default day is marked selected; a tap reports the
 * day's position to the listener.
 */
public class DayGridAdapter extends RecyclerView.Adapter<DayGridAdapter.GridViewHolder> {
    private List<DateSort> list = new ArrayList<>();
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private DayListener listener;

    /**
     * The layout manager is kept, but binding does not use it.
     */
    public DayGridAdapter(Context context, GridLayoutManager glm) {
        this.context = context;
        this.gridLayoutManager = glm;
    }

    /**
     * listData must not be null. Its items are copied, so later changes to listData do not show.
     */
    public void setList(List<DateSort> listData) {
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.dayText.setText("DAY-" + list.get(position).getDaySort());
        // Only a default of exactly 1 is shown as selected.
        holder.dayText.setSelected(list.get(position).getDefault() == 1);
        // The listener is checked at tap time, so it may be set after the rows are bound.
        holder.dayText.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at tap time and passed on as is. It is NO_POSITION (-1)
                // while the row is being removed.
                listener.dayChange(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        private final TextView dayText;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.day_text);
        }
    }

    /**
     * May be null. Taps are then ignored.
     */
    public void setListener(DayListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position of the tapped day in the list given to setList.
     */
    public interface DayListener {
        void dayChange(int position);
    }
}
