/*
 * Callback receiving the clicked view and its position.
 */
package com.bravotor.rscitexam.utilities;

import android.view.View;

public interface RecyclerViewOnItemClickListner {
    void onItemClick(View view, int position);
}
