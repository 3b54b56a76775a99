/*
 * Gives subclass activities a non-cancelable "Loading...." progress dialog to show and hide around
 * work, and a short toast helper.
 */
package com.bravotor.rscitexam.Base;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base for the app's activities: a progress dialog and a short toast.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showProgressingView() {
        // The dialog is built on the first show and reused, so repeated shows never stack dialogs.
        // Hide does nothing if the dialog was never built or is not showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading....");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressingView() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void makeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
