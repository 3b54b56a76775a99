/*
 * Fills RecyclerView rows from FAQ reply beans, one row per entry. Each row shows the entry's
 * question and answer in the shared question/answer layout. The constructor keeps the caller's
 * list by reference, and the row count is that list's size at the time RecyclerView asks.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.web_service.responceBean.GetFaqResponce;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per FAQ entry: its question and answer.
 */
public class AdaperRecyclerViewFAQ extends RecyclerView.Adapter<AdaperRecyclerViewFAQ.MyHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * The constructor overwrites this with the given list, which must be non-null for getItemCount
     * to work.
     */
    List<GetFaqResponce.OutputBean> outputBeans = new ArrayList<>();

    public AdaperRecyclerViewFAQ(Context con, List<GetFaqResponce.OutputBean> outputBeans) {
        context = con;
        inflater = LayoutInflater.from(context);
        this.outputBeans = outputBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.layout_question_answer_recyclerview, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The empty-string prefix converts each value to text. A missing value shows as "null".
        holder.txtQuestion.setText("" + outputBeans.get(position).getQuestion());
        holder.txtAnswer.setText("" + outputBeans.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return outputBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txtQuestion, txtAnswer;

        public MyHolder(View itemView) {
            super(itemView);
            // These are the same view ids the computer question adapter looks up, since the layout
            // is shared.
            txtQuestion = itemView.findViewById(R.id.txtQuestionQA);
            txtAnswer = itemView.findViewById(R.id.txtAnswerQA);
        }
    }
}
