/*
 * Shows notice titles in a RecyclerView list and opens a detail screen for the tapped notice.
 * setList appends notices and redraws the list. Each bound row gets its title and a click
 * listener. The listener plays a sound through the hosting activity and starts NoticeInfoActivity
 * with the notice id under the extra key "id". The constructor's context is used both to inflate
 * rows and to launch the activity, and it must be a BaseActivity because the click handler casts
 * it to one.
 */
package com.hc.manager.babyroad.view.notice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.base.BaseActivity;
import com.hc.manager.babyroad.bean.NoticeBean;
import com.hc.manager.babyroad.view.notice.noteinfo.NoticeInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.GridViewHolder> {
    /**
     * Rows in display order; created once here and only grown by setList.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private Context context;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so passing the same notices twice shows each of them twice;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setList(List<NoticeBean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notice,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row being refreshed has no position yet, and a tap on it does nothing.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ((BaseActivity) context).playSound(1, 0);
                Intent intent = new Intent(context, NoticeInfoActivity.class);
                // The position is read again at tap time instead of using the bind-time position,
                // so the id belongs to the row as it now sits after earlier rows were inserted or
                // removed.
                intent.putExtra("id",list.get(holder.getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (list != null){
            return list.size();
        }
        return 0;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ConstraintLayout layout;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.notice_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
