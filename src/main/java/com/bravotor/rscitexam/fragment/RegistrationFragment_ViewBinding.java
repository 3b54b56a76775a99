/*
 * Wires RegistrationFragment's views. The constructor finds the register button and gives it a
 * debounced listener that calls clickregistrion. It then fills listEditFr with the five required
 * EditTexts in the order name, email, mobile, password, confirm. unbind clears those references
 * and the listener, and works only once.
 */
package com.bravotor.rscitexam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravotor.rscitexam.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  private View registerView;

  @UiThread
  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.txt_Register_FR, "method 'clickregistrion'");
    registerView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been handled, so one tap starts one registration attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickregistrion();
      }
    });
    target.listEditFr = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et_nameFR, "field 'listEditFr'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_EmailFR, "field 'listEditFr'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_MobileFR, "field 'listEditFr'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_PassFR, "field 'listEditFr'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_ConPassFR, "field 'listEditFr'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second unbind finds target already set to null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listEditFr = null;

    // Removing the listener means the button no longer holds a reference to the fragment through
    // the anonymous class.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
