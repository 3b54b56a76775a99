/*
 * Binds one review row per question from a list of GetPaperDetailResultResponce.OutputBean,
 * showing the numbered question, four lettered options, a hint and, when the row has an answer
 * link, a solution view whose click starts FragmentDialogVideo through an Intent. onBindViewHolder
 * colours option borders by comparing getAnsweroption with getAnswer and hands the green border to
 * setOption. The Context, used for inflating, loading drawables and starting the activity, comes
 * from the constructor along with the list. The list is kept as passed, so getItemCount follows
 * its size.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.FragmentDialogVideo;
import com.bravotor.rscitexam.web_service.responceBean.GetPaperDetailResultResponce;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecyclerViewResultDetail extends RecyclerView.Adapter<AdapterRecyclerViewResultDetail.MyHolder> {
    Context context;
    LayoutInflater inflater;
    List<GetPaperDetailResultResponce.OutputBean> outputBeans = new ArrayList<>();
    FragmentManager fm;
    public AdapterRecyclerViewResultDetail(Context con, List<GetPaperDetailResultResponce.OutputBean> outputBeans,
                                           FragmentManager fm) {
        context = con;
        inflater = LayoutInflater.from(context);
        this.outputBeans = outputBeans;
        this.fm=fm;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set Item Layout
        View v = inflater.inflate(R.layout.layout_recycerview_paper_detail, parent, false);

        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Recycling is turned off because the code below sets borders on at most two options and
        // never clears the others, so a reused holder would keep borders from the row it showed
        // before.
        holder.setIsRecyclable(false);
        holder.getAdapterPosition();

        // The question text has the form Q.<number>-<question>, so question 5 reads "Q.5-"
        // followed by its text.
        holder.txtQuestion.setText("Q." + outputBeans.get(position).getQuestionNo() + "-"
                + outputBeans.get(position).getQuestion());
        holder.txtOp1.setText("A. " + outputBeans.get(position).getOp1());
        holder.txtOp2.setText("B. " + outputBeans.get(position).getOp2());
        holder.txtOp3.setText("C. " + outputBeans.get(position).getOp3());
        holder.txtOp4.setText("D. " + outputBeans.get(position).getOp4());
        // Concatenating with "" turns a null hint into the text "null" rather than throwing.
        holder.txtHint.setText("" + outputBeans.get(position).getHint());

        // Only a null answer link hides the solution view; any non-null value, even an empty one,
        // shows it and attaches the click handler.
        if (outputBeans.get(position).getAnswerlink() == null) {
            holder.txtSolution.setVisibility(View.GONE);
        } else {
            holder.txtSolution.setVisibility(View.VISIBLE);
            holder.txtSolution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row's answer link is the video id.
                    Intent intent=new Intent(context, FragmentDialogVideo.class);
                    // The listener reads the position captured at bind time. That is only valid
                    // while row order is unchanged, which holds because holders are not recycled.
                    intent.putExtra("VideoId",outputBeans.get(position).getAnswerlink());
                    context.startActivity(intent);

                }
            });
        }

        // When both values match, only the option numbered by getAnsweroption is marked, with the
        // green border from setOption.
        if (outputBeans.get(position).getAnsweroption() == outputBeans.get(position).getAnswer()) {
            setOption(position, holder);

        } else {
            // For a mismatch where getAnswer is in 1–4, the getAnsweroption option turns green and
            // the getAnswer option red. With getAnsweroption 2 and getAnswer 3, B gets
            // border_green and C gets border_red.
            if (outputBeans.get(position).getAnswer() == 1 || outputBeans.get(position).getAnswer() == 2 ||
                    outputBeans.get(position).getAnswer() == 3 || outputBeans.get(position).getAnswer() == 4) {
                setOption(position, holder);
                switch (outputBeans.get(position).getAnswer()) {

                    case 1:
                        holder.txtOp1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_red));
                        break;
                    case 2:
                        holder.txtOp2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_red));
                        break;
                    case 3:
                        holder.txtOp3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_red));
                        break;
                    case 4:
                        holder.txtOp4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_red));
                        break;
                }
            } else {
                // When getAnswer is outside 1–4, for example 0, no green or red is drawn and the
                // getAnsweroption option gets border_notattent instead.
                switch (outputBeans.get(position).getAnsweroption()) {

                    case 1:
                        holder.txtOp1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_notattent));
                        break;
                    case 2:
                        holder.txtOp2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_notattent));
                        break;
                    case 3:
                        holder.txtOp3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_notattent));
                        break;
                    case 4:
                        holder.txtOp4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_notattent));
                        break;
                }
            }

        }


    }

    /**
     * Puts border_green on the option numbered by getAnsweroption. A value outside 1–4 matches no
     * case, so all four options keep their layout background.
     */
    private void setOption(int position, MyHolder holder) {
        switch (outputBeans.get(position).getAnsweroption()) {

            case 1:
                holder.txtOp1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_green));
                break;
            case 2:
                holder.txtOp2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_green));
                break;
            case 3:
                holder.txtOp3.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_green));
                break;
            case 4:
                holder.txtOp4.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_green));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return outputBeans.size();
    }

    /**
     * Looks up the row's views once per holder; the solution TextView is the one with id
     * txtResultDetailVideo.
     */
    public class MyHolder extends RecyclerView.ViewHolder{
        TextView txtQuestion, txtOp1, txtOp2, txtOp3, txtOp4, txtHint, txtVideo;
        TextView txtSolution;
        public MyHolder(View itemView) {
            super(itemView);
            txtQuestion=itemView.findViewById(R.id.txtResultDetailQuestion);
            txtOp1=itemView.findViewById(R.id.txtResultDetailOp1);
            txtOp2=itemView.findViewById(R.id.txtResultDetailOp2);
            txtOp3=itemView.findViewById(R.id.txtResultDetailop3);
            txtOp4=itemView.findViewById(R.id.txtResultDetailop4);
            txtHint=itemView.findViewById(R.id.txtResultDetailHint);
            txtSolution=itemView.findViewById(R.id.txtResultDetailVideo);
        }
    }
}
