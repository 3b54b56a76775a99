/*
 * Builds a grid of question-number cells from a list of TestQuestion, colouring each cell by its
 * question status. getView inflates a fresh layout_drawer_grid view on every call, shows the
 * question number and picks a SomeDrawable background for status 1, 2 or 3. Any other status keeps
 * the layout's own background. getCount follows the list size, while getItem and getItemId return
 * fixed values.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.classes.TestQuestion;
import com.bravotor.rscitexam.utilities.SomeDrawable;

import java.util.ArrayList;
import java.util.List;

public class GridArrayAdapter extends BaseAdapter {
    private Context mContext;
    List<TestQuestion> testQuestionList = new ArrayList<>();
    LayoutInflater inflater;

    //Constructor to initialize values
    public GridArrayAdapter(Context c, List<TestQuestion> testQuestionList) {
        this.mContext = c;
        this.testQuestionList = testQuestionList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {

        return testQuestionList.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    /**
     * Holds the cell's TextView for the length of one getView call.
     */
    static class MyHolder {
        TextView textView;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not used, so every call returns a newly inflated view and no colour from
        // an earlier position can carry over.
        View gridView = inflater.inflate(R.layout.layout_drawer_grid, null);
        MyHolder holder = new MyHolder();

        if (gridView != null) {

            holder.textView = gridView.findViewById(R.id.tv_drawer);
            // Prefixing "" makes the number a string, so setText shows "7" for question 7 instead
            // of treating the int as a resource id.
            holder.textView.setText("" + testQuestionList.get(position).getQuestionNO());

            // Statuses 1, 2 and 3 each get their own fill and stroke colour pair, with the same
            // stroke width and corner value. Status 0 or 4, for example, gets no drawable.
            if (testQuestionList.get(position).getQuestionStatus() == 1) {
                SomeDrawable someDrawable = new SomeDrawable(Color.parseColor("#0D9701"), 3, Color.parseColor("#0b4b13"), 30);
                holder.textView.setBackgroundDrawable(someDrawable);
            } else if (testQuestionList.get(position).getQuestionStatus() == 2) {

                SomeDrawable someDrawable = new SomeDrawable(Color.parseColor("#9A2EFE"), 3, Color.parseColor("#380B61"), 30);
                holder.textView.setBackgroundDrawable(someDrawable);
            } else if (testQuestionList.get(position).getQuestionStatus() == 3) {
                SomeDrawable someDrawable = new SomeDrawable(Color.RED, 3, Color.parseColor("#5e0202"), 30);
                holder.textView.setBackgroundDrawable(someDrawable);
            }
        }

        return gridView;
    }

}
