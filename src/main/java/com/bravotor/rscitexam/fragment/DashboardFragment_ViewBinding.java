/*
 * ButterKnife view binding for DashboardFragment: the constructor finds gridButton in the source
 * view and assigns it to the fragment's gridView. unbind clears that field and the stored target.
 */
package com.bravotor.rscitexam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravotor.rscitexam.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Throws when gridButton is missing from the source view or is not a GridView, so a layout
    // mismatch fails when the fragment binds.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridButton, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
