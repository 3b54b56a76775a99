/*
 * Shows three kinds of dialog through one lazily created shared instance and reports the user's
 * choice back through a DialogListener. Two of them inflate custom layouts into a title-less
 * Dialog with a transparent, undimmed window and wire their buttons by view id. The third is a
 * plain AlertDialog. Each callback passes a status flag and a response string, and the listener
 * must be non-null because it is invoked directly.
 */
package com.bravotor.rscitexam.utilities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravotor.rscitexam.R;

public class PopupUtils {

    private static PopupUtils instance;

    private PopupUtils() {
    }

    /**
     * Created on the first call and reused afterwards, and the instance holds no state.
     */
    public static PopupUtils getInstance() {
        if (instance == null) {
            instance = new PopupUtils();
        }
        return instance;
    }

    public void showOkButtonDialogNoCancelable(final Context context, String title, String message, final DialogListener dialogListener){
        final Dialog dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_ok_button, null, false);
        dialog.setContentView(mView);


        Window window = dialog.getWindow();
        // A full-screen window with a transparent background lets the inflated layout supply all
        // the visible background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Views are looked up on mView after show, which works because mView was inflated before
        // being set as the content.
        final TextView tv_title = mView.findViewById(R.id.tv_title);
        TextView tv_message = mView.findViewById(R.id.tv_message);
        tv_message.setText(message);
        tv_title.setText(title);
        TextView txt_done_FPD = mView.findViewById(R.id.txt_done_FPD);
        TextView txt_Cancel_FPD = mView.findViewById(R.id.txt_Cancel_FPD);
        txt_done_FPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons send the same "Done" string, so the listener must tell them apart
                // by status: true for done, false for cancel. The listener runs before the dialog
                // closes.
                dialogListener.onClick(true, "Done");
                dialog.dismiss();
            }
        });
        txt_Cancel_FPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.onClick(false, "Done");
                dialog.dismiss();
            }
        });
    }



    public void showForgotPasswordDialogNoCancelable(final Context activity, String title, final DialogListener dialogListener) {
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // Blur is added and dimming is cleared, so the screen behind is blurred rather than
        // darkened.
        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.dialog_forgot_password, null, false);
        dialog.setContentView(mView);


        // Height wraps the content here, unlike the full-height first dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        final TextView tv_title = mView.findViewById(R.id.tv_title);
        tv_title.setText(title);
        final TextView txt_done_FPD = mView.findViewById(R.id.txt_done_FPD);
        final EditText et_email_FPD = mView.findViewById(R.id.et_email_FPD);
        txt_done_FPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed before both validation and delivery. An address that fails
                // isValidEmail shows a toast and keeps the dialog open, so the listener only
                // receives one that passed.
                if(Utilities.getInstance().isValidEmail(et_email_FPD.getText().toString().trim())){
                    dialogListener.onClick(true, et_email_FPD.getText().toString().trim());
                    dialog.dismiss();
                }else{
                    Toast.makeText(activity, "Email Not Valid", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void okButtonDialog(Context context, String title, String message, final DialogListener dialogListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Concatenating with "" turns a null title or message into the text "null" instead of
        // failing.
        builder.setTitle(""+title);
        builder.setMessage(""+message);
        // Back presses and outside taps cannot close it, and the Ok button reports true with the
        // literal string "null".
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogListener.onClick(true, "null");
            }
        });
        builder.show();
    }

}
