/*
 * Feeds a grid of dashboard buttons from three parallel lists of image resource ids, labels and
 * background colours, all indexed by the same position. getCount uses the image list's size, so
 * the label and colour lists must be at least that long, or getView throws
 * IndexOutOfBoundsException. getView reuses a convert view when one is given and rebinds all three
 * values each time, painting the button background with a new HomeButtonDrawable.
 */
package com.bravotor.rscitexam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.HomeButtonDrawable;

import java.util.ArrayList;
import java.util.List;

public class GridAdapterBtnmain extends BaseAdapter {
    private Context mContext;
    ArrayList<Integer> arrayList = new ArrayList<Integer>();
    ArrayList<String> txtarrayList = new ArrayList<String>();
    List<Integer> arrayListColor = new ArrayList<Integer>();

    //Constructor to initialize values
    public GridAdapterBtnmain(Context c, ArrayList<Integer> arrayList, ArrayList<String> txtarrayList, List<Integer> arrayListColor) {
        this.mContext = c;
        this.arrayList = arrayList;
        this.txtarrayList = txtarrayList;
        this.arrayListColor = arrayListColor;
    }
    @Override
    public int getCount() {

        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {

        // Every position gives null here and 0 from getItemId, so a click handler must index the
        // adapter's lists itself.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }



    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;
        // A new view is inflated only when there is no convertView to reuse; either way the icon,
        // label and colour of this position are bound below.
        if (convertView == null) {

            gridView = inflater.inflate(R.layout.layout_dashboard_button, null);

        } else {

            gridView = convertView;
        }

        // set value into textview
        TextView textView = gridView
                .findViewById(R.id.txtGridBtnMain);
        ImageView imageView = gridView
                .findViewById(R.id.imgGridBtnMain);


        imageView.setImageResource(arrayList.get(position));
        // The label is trimmed so surrounding spaces do not show; a null entry would throw
        // NullPointerException here.
        textView.setText(txtarrayList.get(position).trim());

        LinearLayout linear = gridView.findViewById(R.id.linearBtnGrid);
        // A new drawable is built on every bind from the position's colour, with the remaining
        // arguments fixed, so reused views always get the colour of their current position.
        final HomeButtonDrawable homeButtonDrawable = new HomeButtonDrawable(arrayListColor.get(position), Color.GREEN, 0, 10);
        linear.setBackgroundDrawable(homeButtonDrawable);

        return gridView;
    }

}
