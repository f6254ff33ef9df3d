package com.hc.manager.babyroad.view.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.bean.Stage;
import com.hc.manager.babyroad.databinding.ItemStage1Binding;
import com.hc.manager.babyroad.databinding.ItemStageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stage names. A selected stage uses the item_stage_1 layout, the others item_stage;
 * a tap only reports the position, the listener changes the selection.
 */
public class HomeLeftAdapter extends RecyclerView.Adapter<HomeLeftAdapter.StageViewHolder> {
    /**
     * These values only need to differ. RecyclerView keeps a separate pool of holders for each
     * type.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SELECTED = 1;
    private List<Stage> list = new ArrayList<>();
    private Context context;
    private ItemChangeListener itemChangeListener;

    public HomeLeftAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current stages. The adapter keeps the same Stage objects, so selection changes
     * made on them show after the next redraw.
     */
    public void setList(List<Stage> listData) {
        // listData must not be null. The adapter holds the same Stage objects, not copies.
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the selected flag. Changing the flag and notifying the row swaps
        // the row's layout instead of restyling it.
        return list.get(position).isSelected() ? TYPE_SELECTED : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public StageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_SELECTED) {
            ItemStage1Binding binding = ItemStage1Binding.inflate(inflater, parent, false);
            // Both layouts have a root, a view named layout and a text named stageText1, so one
            // holder class serves both.
            return new StageViewHolder(binding.getRoot(), binding.layout, binding.stageText1);
        }
        ItemStageBinding binding = ItemStageBinding.inflate(inflater, parent, false);
        return new StageViewHolder(binding.getRoot(), binding.layout, binding.stageText1);
    }

    @Override
    public void onBindViewHolder(@NonNull StageViewHolder holder, int position) {
        holder.stageText.setText(list.get(position).getStageName());
        // The position is read at tap time, so it matches where the row is now.
        holder.layout.setOnClickListener(v -> {
            if (itemChangeListener != null) {
                itemChangeListener.change(holder.getAdapterPosition());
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

    public void setItemChangeListener(ItemChangeListener itemChangeListener) {
        this.itemChangeListener = itemChangeListener;
    }

    static class StageViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout layout;
        private final TextView stageText;

        /**
         * Both binding roots are ConstraintLayouts, as this parameter requires.
         */
        public StageViewHolder(@NonNull ConstraintLayout itemView, ConstraintLayout layout, TextView stageText) {
            super(itemView);
            this.layout = layout;
            this.stageText = stageText;
        }
    }

    /**
     * Receives the adapter position of the tapped stage.
     */
    public interface ItemChangeListener {
        /**
         * The position is NO_POSITION (-1) if the row is being removed when tapped.
         */
        void change(int position);
    }
}
