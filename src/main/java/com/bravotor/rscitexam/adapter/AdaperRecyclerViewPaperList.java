/*
 * Shows one row per paper with its name, time and question count, and turns a tap on a row into
 * the start of that paper's test. The tap writes the chosen paper's id and time into the PrefSetup
 * store, then launches StartingScreenActivity. The intent carries no extras, so the selection
 * travels only through those preferences.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.test.StartingScreenActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperlistResponce;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per paper. A tap stores the paper's id and time (minutes) and opens its instructions.
 */
public class AdaperRecyclerViewPaperList extends RecyclerView.Adapter<AdaperRecyclerViewPaperList.MyHolder> {
    Context context;
    LayoutInflater inflater;
    /**
     * Replaced by the constructor's list. Rows index into it directly, so it must stay non-null.
     */
    List<GetPaperlistResponce.OutputBean> outputBeans = new ArrayList<>();

    public AdaperRecyclerViewPaperList(Context con, List<GetPaperlistResponce.OutputBean> outputBeans) {
        context = con;
        inflater = LayoutInflater.from(context);
        this.outputBeans = outputBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.layout_paper_list_recyclerview, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Each bind reads the bean for this position once. The click listener below captures it,
        // so a tap always uses the paper this row showed when bound.
        GetPaperlistResponce.OutputBean paper = outputBeans.get(position);
        holder.txtPaperName.setText("" + paper.getPaperName());
        // For a paper time of 30 the row reads "Time: 30 Min"; the number is shown as stored.
        holder.txtPaperTime.setText("Time: " + paper.getPaperTime() + " Min");
        holder.txtTotalQuestion.setText("Questions: " + paper.getTotalQuestion());
        // A new listener is set on every bind and replaces the one from the holder's previous row.
        // A recycled view therefore opens the paper it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf stores the id in text form whatever type getPaperId returns. Both
                // preference writes come before startActivity, so the selection is recorded before
                // the next screen is launched.
                PrefSetup.getInstance(context).setPaperid(String.valueOf(paper.getPaperId()));
                PrefSetup.getInstance(context).setPaperTime(paper.getPaperTime());
                // Started from the adapter's context with no new-task flag, so the context passed
                // in should be an activity.
                context.startActivity(new Intent(context, StartingScreenActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return outputBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txtPaperName, txtPaperTime, txtTotalQuestion;

        public MyHolder(View itemView) {
            super(itemView);
            txtPaperName = itemView.findViewById(R.id.txtPaperListName);
            txtPaperTime = itemView.findViewById(R.id.txtPaperListTime);
            txtTotalQuestion = itemView.findViewById(R.id.txtPaperListQuestion);
        }
    }
}
