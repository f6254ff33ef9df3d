/*
 * Binds question-and-answer pairs to rows of item_question. setList adds the pairs to the
 * adapter's own list and redraws, and onBindViewHolder copies one pair into its row's title and
 * text views.
 */
package com.hc.manager.babyroad.view.setting.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists each question with its answer below it.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    private List<QuestionBean> list = new ArrayList<>();
    private Context context;

    public QuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * setList appends rather than replaces: calling it twice with the same three questions shows
     * six rows.
     */
    public void setList(List<QuestionBean> listData) {
        list.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for their layout params but are not attached, because
        // RecyclerView attaches them itself.
        return new QuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        holder.title.setText(list.get(position).getQuestion());
        holder.text.setText(list.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView text;

        /**
         * The two TextViews are found once per holder and reused on every bind, keeping lookups
         * out of onBindViewHolder.
         */
        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.question_title);
            text = itemView.findViewById(R.id.question_text);
        }
    }
}
