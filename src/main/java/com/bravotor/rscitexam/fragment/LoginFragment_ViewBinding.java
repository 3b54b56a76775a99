/*
 * Connects a LoginFragment to its inflated layout. The constructor routes clicks on the two text
 * views to getLogin and forgotPass through debouncing listeners. It also fills editTextList with
 * the user id and password fields, in that order. unbind removes the listeners and drops every
 * reference, and may run only once per binding.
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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginView;

  private View forgotPassView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the given member if the id is absent from the
    // layout; both views are kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.txt_Register_FL, "method 'getLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgotPassFL, "method 'forgotPass'");
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPass();
      }
    });
    // The list order set here, user id first and password second, is the index order LoginFragment
    // relies on.
    target.editTextList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.et_userIdFR, "field 'editTextList'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.et_PassFL, "field 'editTextList'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextList = null;

    // Clearing the listeners stops the views from keeping the fragment reachable after unbinding.
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;
  }
}
