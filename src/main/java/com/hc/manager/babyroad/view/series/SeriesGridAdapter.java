/*
 * Shows a grid of course items with cover images and per-item download state, and forwards taps to
 * a CoursewareActionListener. Each item's isDownload, loading, loadingProgress and isFree values
 * decide which overlay, lock icon, type label and progress bar are visible. A full bind sets those
 * views, attaches the click and long-click handlers and loads the cover with Glide. A bind with
 * payloads, as sent by notifyItemChanged with a payload, also re-applies the overlay state on top.
 * Until setActionListener supplies a listener, taps and long presses do nothing.
 */
package com.hc.manager.babyroad.view.series;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.ProgrammeInfo;
import com.hc.manager.babyroad.listener.CoursewareActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 系列课
 */
public class SeriesGridAdapter extends RecyclerView.Adapter<SeriesGridAdapter.GridViewHolder> {
    /**
     * Items in grid order; only grown by setList, which appends.
     */
    private List<ProgrammeInfo> list = new ArrayList<>();
    private Context context;
    private GridLayoutManager gridLayoutManager;
    private CoursewareActionListener actionListener;

    public SeriesGridAdapter(Context context, GridLayoutManager glm) {
        this.context = context;
        this.gridLayoutManager = glm;
    }

    /**
     * Appends instead of replacing, then rebinds all visible cells through the full bind path.
     */
    public void setList(List<ProgrammeInfo> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_series_1, parent, false));
    }

    /**
     * Entry point for every bind. RecyclerView's default for this overload calls the two-argument
     * bind, so the super call already runs the full bind. With non-empty payloads, the else branch
     * then overrides only the visibility and progress that bind set. With empty payloads, the
     * explicit call below binds again.
     */
    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            ProgrammeInfo info = list.get(position);
            // isDownload 0 is checked before loading, so an item not yet downloaded shows the
            // overlay with progress hidden whatever its loading value; the full bind does not look
            // at isDownload for visibility.
            if (info.isDownload() == 0) {
                holder.loading_text.setVisibility(View.GONE);
                holder.seek_bar.setVisibility(View.GONE);
                holder.overView.setVisibility(View.VISIBLE);
                if (info.isFree() == 1) {
                    holder.lock_button.setVisibility(View.GONE);
                    holder.type_text.setVisibility(View.VISIBLE);

                } else {
                    holder.lock_button.setVisibility(View.VISIBLE);
                    holder.type_text.setVisibility(View.GONE);
                }
            } else if (info.getLoading() == 1) {
                holder.overView.setVisibility(View.VISIBLE);
                holder.loading_text.setVisibility(View.VISIBLE);
                holder.seek_bar.setVisibility(View.VISIBLE);
                holder.seek_bar.setMax(100);
                holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());
                if (info.isFree() == 1) {
                    holder.lock_button.setVisibility(View.GONE);
                    holder.type_text.setVisibility(View.VISIBLE);

                } else {
                    holder.lock_button.setVisibility(View.VISIBLE);
                    holder.type_text.setVisibility(View.GONE);
                }
            } else if (info.getLoading() == 0) {
                holder.overView.setVisibility(View.VISIBLE);
                holder.loading_text.setVisibility(View.GONE);
                holder.seek_bar.setVisibility(View.GONE);
                if (info.isFree() == 1) {
                    holder.lock_button.setVisibility(View.GONE);
                    holder.type_text.setVisibility(View.VISIBLE);

                } else {
                    holder.lock_button.setVisibility(View.VISIBLE);
                    holder.type_text.setVisibility(View.GONE);
                }
            } else {
                if (info.isFree() == 1) {
                    holder.type_text.setVisibility(View.VISIBLE);

                } else {
                    holder.type_text.setVisibility(View.GONE);

                }
                holder.overView.setVisibility(View.GONE);
                holder.lock_button.setVisibility(View.GONE);
                holder.loading_text.setVisibility(View.GONE);
                holder.seek_bar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets all five state views in every branch, so a recycled holder carries no visibility over
     * from its previous item; it then attaches the handlers and loads the cover image.
     */
    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // Same three loading cases as the payload path: 1 shows progress, 0 shows only the
        // overlay, anything else hides the overlay.
        if (list.get(holder.getAdapterPosition()).getLoading() == 1) {
            holder.overView.setVisibility(View.VISIBLE);
            holder.loading_text.setVisibility(View.VISIBLE);
            holder.seek_bar.setVisibility(View.VISIBLE);
            holder.seek_bar.setMax(100);
            holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());

            if (list.get(holder.getAdapterPosition()).isFree() == 1) {
                holder.lock_button.setVisibility(View.GONE);
                holder.type_text.setVisibility(View.VISIBLE);

            } else {
                holder.lock_button.setVisibility(View.VISIBLE);
                holder.type_text.setVisibility(View.GONE);

            }
        } else if (list.get(holder.getAdapterPosition()).getLoading() == 0) {
            holder.overView.setVisibility(View.VISIBLE);
            holder.loading_text.setVisibility(View.GONE);
            holder.seek_bar.setVisibility(View.GONE);
            if (list.get(holder.getAdapterPosition()).isFree() == 1) {
                holder.lock_button.setVisibility(View.GONE);
                holder.type_text.setVisibility(View.VISIBLE);

            } else {
                holder.lock_button.setVisibility(View.VISIBLE);
                holder.type_text.setVisibility(View.GONE);

            }
        } else {
            if (list.get(holder.getAdapterPosition()).isFree() == 1) {
                holder.type_text.setVisibility(View.VISIBLE);

            } else {
                holder.type_text.setVisibility(View.GONE);

            }
            holder.overView.setVisibility(View.GONE);
            holder.lock_button.setVisibility(View.GONE);
            holder.loading_text.setVisibility(View.GONE);
            holder.seek_bar.setVisibility(View.GONE);
        }

        // If the item is not downloaded, a tap starts a download. If loading is 2 it plays, if
        // loading is 0 it downloads, and otherwise it calls actionIt. The position is read at tap
        // time; a row being removed or not yet laid out again has none, and a tap does nothing.
        holder.cardview.setOnClickListener(view -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (list.get(holder.getAdapterPosition()).isDownload() == 0) {
                if (actionListener != null) {
                    actionListener.downLoad(holder.getAdapterPosition());
                }
            } else {
                if (list.get(holder.getAdapterPosition()).getLoading() == 2) {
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
            }
        });
        // A long press calls actionIt whatever the download state, and returning true consumes the
        // event so the normal click handler does not also fire.
        holder.cardview.setOnLongClickListener(view -> {
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            if (actionListener != null) {
                actionListener.actionIt(holder.getAdapterPosition());
            }
            return true;
        });
        // Glide ties the request to the adapter's context and shows the nopicture drawable if the
        // cover fails to load.
        Glide.with(context).load(list.get(holder.getAdapterPosition()).getPic()).error(R.drawable.nopicture).into(holder.cover_view);
        // The bar is visible only after the loading 1 branch above, so this sets progress just for
        // items currently downloading.
        if (holder.seek_bar.getVisibility() == View.VISIBLE) {
            holder.seek_bar.setProgress(list.get(holder.getAdapterPosition()).getLoadingProgress());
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
     * Caches the grid cell's views once per inflated item; binds only toggle their visibility and
     * set data.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        protected ImageView cover_view;
        protected TextView type_text;
        protected ImageView lock_button;
        protected TextView loading_text;
        protected SeekBar seek_bar;
        protected CardView cardview;
        private ConstraintLayout layout;
        protected View overView;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            type_text = itemView.findViewById(R.id.type_text);
            lock_button = itemView.findViewById(R.id.lock_button);
            loading_text = itemView.findViewById(R.id.loading_text);
            seek_bar = itemView.findViewById(R.id.seek_bar);
            cardview = itemView.findViewById(R.id.series_img);
            cover_view = itemView.findViewById(R.id.cover_view);
            overView = itemView.findViewById(R.id.over_view);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes taps and long presses do nothing, though a
     * long press still consumes the event.
     */
    public void setActionListener(CoursewareActionListener actionListener) {
        this.actionListener = actionListener;//指定监听器
    }
}
