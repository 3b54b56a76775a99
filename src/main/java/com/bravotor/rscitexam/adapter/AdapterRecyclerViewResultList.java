/*
 * Shows one summary row per paper result from a GetResultListResponce.OutputBean list, with the
 * paper name, the count of right answers and a score equal to twice that count. Tapping a row's
 * detail view opens PaperDetailResult in place of the main container. The paper and student ids
 * are passed as string arguments, and the transaction is added to the back stack so Back returns
 * to this list.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.PaperDetailResult;
import com.bravotor.rscitexam.web_service.responceBean.GetResultListResponce;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerViewResultList extends RecyclerView.Adapter<AdapterRecyclerViewResultList.Myholder> {
    Context context;
    LayoutInflater inflater;
    List<GetResultListResponce.OutputBean> outputBeans=new ArrayList<>();
    public AdapterRecyclerViewResultList(Context con, List<GetResultListResponce.OutputBean> outputBeans) {
        context=con;
        inflater=LayoutInflater.from(context);
        this.outputBeans=outputBeans;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.layout_result_recyclerview,parent,false);
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Recycling is off, so each holder stays tied to the position its click listener captured.
        holder.setIsRecyclable(false);
        // getTotalRight must be a decimal integer string, or parseInt throws
        // NumberFormatException; 35 right gives a shown value of 70.
        int percent=Integer.parseInt(outputBeans.get(position).getTotalRight())*2;
        holder.txtPaperName.setText(""+outputBeans.get(position).getPaperName());
        holder.txtRightA.setText(""+outputBeans.get(position).getTotalRight());
        holder.txtPer.setText(""+percent);
        holder.txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument keys "paperId" and "studenId" are spelled exactly as the receiving
                // fragment must read them.
                Fragment fragment=new PaperDetailResult();
                Bundle bundle=new Bundle();
                bundle.putString("paperId",outputBeans.get(position).getPaperid());
                bundle.putString("studenId",outputBeans.get(position).getStudentID());
                // The Context given to the constructor must be a FragmentActivity containing
                // containtMainAct, or the cast below throws ClassCastException. commit only
                // schedules the replacement.
                fragment.setArguments(bundle);

                ((FragmentActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.containtMainAct,
                        fragment).addToBackStack("ResultFragment").commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return outputBeans.size();
    }

    /**
     * Only the four views this adapter binds are looked up here.
     */
    public class Myholder extends RecyclerView.ViewHolder{
        TextView txtPaperName, txtAtemptQ, txtRightA, txtWrongA;
        TextView txtPer, txtDetail;
        public Myholder(View itemView) {
            super(itemView);
            txtPaperName=itemView.findViewById(R.id.txtResultPaperName);
            txtRightA=itemView.findViewById(R.id.txtResultRightAns);
            txtPer=itemView.findViewById(R.id.txtResultPercentage);
            txtDetail=itemView.findViewById(R.id.txtResultDetail);
        }
    }
}
