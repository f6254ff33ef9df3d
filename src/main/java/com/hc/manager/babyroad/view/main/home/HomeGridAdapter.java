/*
 * Feeds a grid of series cards. setList replaces the adapter's own list and redraws every card.
 * onBindViewHolder loads each series picture with Glide onto its card's foreground and sets a tap
 * that starts SeriesActivity for that series. The list is the only state, read both when a card is
 * bound and when it is tapped.
 */
package com.hc.manager.babyroad.view.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.Serie;
import com.hc.manager.babyroad.databinding.ItemSeriesBinding;
import com.hc.manager.babyroad.view.series.SeriesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The series of one stage. Each card shows the series picture; a tap opens SeriesActivity for it.
 */
public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.GridViewHolder> {
    private List<Serie> list = new ArrayList<>();
    private Context context;
    private GridLayoutManager gridLayoutManager;

    public HomeGridAdapter(Context context, GridLayoutManager glm) {
        this.context = context;
        this.gridLayoutManager = glm;
    }

    /**
     * Replaces the shown series with the given stage's; null leaves the grid empty.
     */
    public void setList(List<Serie> listData) {
        // The items are copied into the adapter's own list, so later changes to listData are not
        // seen here.
        list.clear();
        if (listData != null) {
            list.addAll(listData);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View binding supplies seriesImg, the card that both the picture and the click go to.
        return new GridViewHolder(ItemSeriesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // The card has no image view of its own, so the picture is drawn as its foreground, over
        // whatever the card holds. A failed load shows the nopicture drawable.
        Glide.with(context).load(list.get(position).getUrl()).error(R.drawable.nopicture)
                .into(new CustomViewTarget<CardView, Drawable>(holder.binding.seriesImg) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        getView().setForeground(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().setForeground(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // When Glide releases the picture, the foreground is reset to the
                        // placeholder, which is null because none is set, so the card does not
                        // keep drawing a released drawable.
                        getView().setForeground(placeholder);
                    }
                });
        holder.binding.seriesImg.setOnClickListener(v -> {
            // The position is read at tap time, so the series that opens matches where the card
            // sits now, even after the list has shifted.
            Serie serie = list.get(holder.getAdapterPosition());
            // SeriesActivity reads both ids with getIntExtra and the title with getStringExtra.
            Intent intent = new Intent(context, SeriesActivity.class);
            // An extra stored as another number type would come back as getIntExtra's default, so
            // the cast keeps the types matching.
            intent.putExtra("seriesId", (int) serie.getSeriesId());
            intent.putExtra("stageId", (int) serie.getStageId());
            intent.putExtra("stagename", serie.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // list is created with the adapter and never reassigned, so this is its size: 0 after
        // setList with null or an empty list.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the whole binding, so onBindViewHolder reaches seriesImg without
         * findViewById.
         */
        private final ItemSeriesBinding binding;

        public GridViewHolder(@NonNull ItemSeriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
