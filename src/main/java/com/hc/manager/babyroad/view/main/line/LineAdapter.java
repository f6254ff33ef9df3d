/*
 * Shows ProgrammeInfo items in a RecyclerView as cards along a path, alternating two item layouts
 * and drawing a connector image between neighbouring cards. Each card's overlay, lock, free label
 * and progress bar come from the item's isDownload(), getLoading() and isFree() values. A full
 * bind sets these, the listeners and the images. A bind with payloads refreshes only that state
 * from the current list. Taps are turned into downLoad, play or actionIt calls on the
 * CoursewareActionListener, each given the holder's current adapter position.
 */
package com.hc.manager.babyroad.view.main.line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.ProgrammeInfo;
import com.hc.manager.babyroad.listener.CoursewareActionListener;

import java.util.ArrayList;
import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineGridViewHolder> {
    private Context context;
    /**
     * Adapter-owned copy filled by setList; every position handed to the listener indexes into
     * this list.
     */
    private List<ProgrammeInfo> list = new ArrayList<>();
    /**
     * Stays null until setActionListener is called; each callback below checks for null before
     * calling it.
     */
    private CoursewareActionListener actionListener;


    public LineAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, replacing what was there, so later
     * changes to listData don't reach the adapter. A null argument throws on addAll.
     */
    public void setList(List<ProgrammeInfo> listData) {
        list.clear();
        list.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * Partial bind, used when an item change is notified with a payload. The library's default
     * version of this method calls the two-argument bind, so a full bind runs first in every case.
     * With a non-empty payload the branches below then set the overlay, lock, free label and bar
     * again from the current item.
     */
    @Override
    public void onBindViewHolder(LineGridViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            ProgrammeInfo programmeInfo = list.get(position);
            // When isDownload() is 0, the overlay shows with no loading text or bar, whatever
            // getLoading() returns.
            if (programmeInfo.isDownload() == 0){
                holder.loading_text.setVisibility(View.GONE);
                holder.seek_bar.setVisibility(View.GONE);
                holder.overView.setVisibility(View.VISIBLE);
                // Only isFree() 1 counts as free; a free item shows type_text and hides the lock.
                if (programmeInfo.isFree() == 1){
                    holder.lock_button.setVisibility(View.GONE);
                    holder.type_text.setVisibility(View.VISIBLE);
                }else{
                    holder.lock_button.setVisibility(View.VISIBLE);
                    holder.type_text.setVisibility(View.GONE);
                }
            }else{
                // getLoading() 1 shows the bar on a 0 to 100 scale, so a getLoadingProgress() of
                // 40 fills it to 40 percent.
                if (programmeInfo.getLoading() == 1) {
                    holder.overView.setVisibility(View.VISIBLE);
                    holder.loading_text.setVisibility(View.VISIBLE);
                    holder.seek_bar.setVisibility(View.VISIBLE);
                    holder.seek_bar.setMax(100);
                    holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());
                    if (programmeInfo.isFree() == 1){
                        holder.lock_button.setVisibility(View.GONE);
                        holder.type_text.setVisibility(View.VISIBLE);
                    }else{
                        holder.lock_button.setVisibility(View.VISIBLE);
                        holder.type_text.setVisibility(View.GONE);
                    }
                } else if (programmeInfo.getLoading() == 0) {
                    holder.overView.setVisibility(View.VISIBLE);
                    holder.loading_text.setVisibility(View.GONE);
                    holder.seek_bar.setVisibility(View.GONE);
                    if (programmeInfo.isFree() == 1){
                        holder.lock_button.setVisibility(View.GONE);
                        holder.type_text.setVisibility(View.VISIBLE);
                    }else{
                        holder.lock_button.setVisibility(View.VISIBLE);
                        holder.type_text.setVisibility(View.GONE);
                    }
                } else {
                    // Any getLoading() other than 0 or 1 clears the overlay, lock, loading text
                    // and bar, leaving only the free label when isFree() is 1; the click handler
                    // treats value 2 as playable.
                    if (programmeInfo.isFree() == 1){
                        holder.type_text.setVisibility(View.VISIBLE);
                    }else{
                        holder.type_text.setVisibility(View.GONE);
                    }
                    holder.overView.setVisibility(View.GONE);
                    holder.lock_button.setVisibility(View.GONE);
                    holder.loading_text.setVisibility(View.GONE);
                    holder.seek_bar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public LineGridViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is the position: even items use the top layout, odd items the bottom one
        if (viewType % 2 == 0) {
            return new LineGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_line_top, viewGroup, false));
        } else {
            return new LineGridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_line_bottom, viewGroup, false));
        }
    }




    /**
     * Full bind: sets the same overlay state as the payload path, then wires click and long click,
     * loads the cover and picks the connector image for this position.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(LineGridViewHolder holder, int position) {
        // Items are read through getAdapterPosition() rather than position. That value can be
        // NO_POSITION (-1) while a change is still pending, and list.get would then throw.
        if (list.get(holder.getAdapterPosition()).getLoading() == 1) {
            holder.overView.setVisibility(View.VISIBLE);
            holder.loading_text.setVisibility(View.VISIBLE);
            holder.seek_bar.setVisibility(View.VISIBLE);
            holder.seek_bar.setMax(100);
            holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());
            if (list.get(holder.getAdapterPosition()).isFree() == 1){
                holder.lock_button.setVisibility(View.GONE);
                holder.type_text.setVisibility(View.VISIBLE);
            }else{
                holder.lock_button.setVisibility(View.VISIBLE);
                holder.type_text.setVisibility(View.GONE);
            }
        } else if (list.get(holder.getAdapterPosition()).getLoading() == 0) {
            holder.overView.setVisibility(View.VISIBLE);
            holder.loading_text.setVisibility(View.GONE);
            holder.seek_bar.setVisibility(View.GONE);
            if (list.get(holder.getAdapterPosition()).isFree() == 1){
                holder.lock_button.setVisibility(View.GONE);
                holder.type_text.setVisibility(View.VISIBLE);
            }else{
                holder.lock_button.setVisibility(View.VISIBLE);
                holder.type_text.setVisibility(View.GONE);
            }
        } else {
            if (list.get(holder.getAdapterPosition()).isFree() == 1){
                holder.type_text.setVisibility(View.VISIBLE);
            }else{
                holder.type_text.setVisibility(View.GONE);
            }
            holder.overView.setVisibility(View.GONE);
            holder.lock_button.setVisibility(View.GONE);
            holder.loading_text.setVisibility(View.GONE);
            holder.seek_bar.setVisibility(View.GONE);
        }
        // Click routing, checked in this order: isDownload() 0 asks for a download; otherwise
        // getLoading() 2 plays, 0 asks for a download, and any other value, such as 1, goes to
        // actionIt. For example, an item with isDownload() 1 and getLoading() 2 calls play with
        // its current position.
        holder.cardview.setOnClickListener(v -> {
            // The listener reads the position when clicked, not when bound, so it follows items
            // that have moved since binding; a row not yet laid out again has none and does nothing.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (list.get(holder.getAdapterPosition()).isDownload() == 0){
                if (actionListener != null) {
                    actionListener.downLoad(holder.getAdapterPosition());
                }
            }else if (list.get(holder.getAdapterPosition()).getLoading() == 2) {
                if (actionListener != null) {
                    actionListener.play(holder.getAdapterPosition());
                }
            } else if (list.get(holder.getAdapterPosition()).getLoading() == 0) {
                if (actionListener != null) {
                    actionListener.downLoad(holder.getAdapterPosition());
                }
            } else {
                if (actionListener != null) {
                    actionListener.actionIt(holder.getAdapterPosition());
                }
            }
        });
        // A long press always goes to actionIt, whatever the item's state. It returns true so the
        // event is consumed and no click follows it.
        holder.cardview.setOnLongClickListener(v -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            if (actionListener != null) {
                actionListener.actionIt(holder.getAdapterPosition());
            }
            return true;
        });
        // Loads the cover from getPic(); if Glide fails, the nopicture drawable is shown instead.
        Glide.with(context).load(list.get(holder.getAdapterPosition()).getPic())
            .error(R.drawable.nopicture).into(holder.cover_view);
        // Only the getLoading() 1 branch above leaves the bar visible, so this sets that case's
        // progress a second time.
        if (holder.seek_bar.getVisibility() == View.VISIBLE) {
            holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());
        }
        if (holder.getAdapterPosition() == list.size() - 1) {
            // The last card gets a transparent connector so nothing trails after it. Other cards
            // alternate between the xia and shang drawables by position parity, in step with the
            // parity-chosen layouts in onCreateViewHolder.
            ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(context, R.color.transparent));
            holder.road_view.setImageDrawable(drawable);
        } else {
            if (holder.getAdapterPosition() % 2 == 0) {
                Glide.with(context).load(R.drawable.xia).into(holder.road_view);
            } else {
                Glide.with(context).load(R.drawable.shang).into(holder.road_view);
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
     * Returning the position makes every position its own view type. onCreateViewHolder can then
     * choose a layout by parity, and the recycled-view pool only hands a holder back for a
     * position with the same type, so its layout keeps matching its index.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null) {
            return position;
        }
        return 0;
    }

    public void setActionListener(CoursewareActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Finds the card's child views once per inflated row. Both item layouts must contain all eight
     * ids; otherwise findViewById returns null for that field and the bind that touches it throws.
     */
    class LineGridViewHolder extends RecyclerView.ViewHolder {
        protected TextView type_text;
        protected ImageView lock_button;
        protected TextView loading_text;
        protected SeekBar seek_bar;
        protected CardView cardview;
        protected ImageView cover_view;
        protected ImageView road_view;
        protected View overView;

        public LineGridViewHolder(View view) {
            super(view);
            type_text = view.findViewById(R.id.type_text);
            lock_button = view.findViewById(R.id.lock_button);
            loading_text = view.findViewById(R.id.loading_text);
            seek_bar = view.findViewById(R.id.seek_bar);
            cardview= view.findViewById(R.id.cardview);
            cover_view = view.findViewById(R.id.cover_view);
            road_view = view.findViewById(R.id.road_view);
            overView = view.findViewById(R.id.over_view);
        }
    }
}
