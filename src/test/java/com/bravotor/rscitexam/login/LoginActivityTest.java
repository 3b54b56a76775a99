/*
 * Exercises LoginActivity through its views: tab switching between the login and registration
 * fragments, login against the backend, the local field checks and the forgot-password dialog.
 * Each test opens a fresh activity with openLogin, fills fields with type and presses with tap. It
 * then reads the outcome from Robolectric's toast and started-activity records or from PrefSetup.
 * Tests that need an account on the server create one first with registerUser. Tests that wait on
 * a network reply record the toast count before the tap, so nextToast returns only a toast raised
 * after it.
 */
package com.bravotor.rscitexam.login;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.LoginFragment;
import com.bravotor.rscitexam.fragment.RegistrationFragment;
import com.bravotor.rscitexam.main.MainActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The login/register tabs, logging in and forgot password. */
public class LoginActivityTest extends LoginScreens {

    /**
     * Assumes the tab's background is a plain ColorDrawable; any other drawable makes the cast
     * throw.
     */
    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void tabsSwapColoursAndFragments() {
        LoginActivity activity = openLogin();
        // The selected tab is yellowDark and the other yellowLight, and both are checked after
        // each tab tap.
        int dark = activity.getResources().getColor(R.color.yellowDark);
        int light = activity.getResources().getColor(R.color.yellowLight);
        View login = activity.findViewById(R.id.viewLogin), register = activity.findViewById(R.id.viewRegister);
        assertTrue(shownFragment(activity) instanceof LoginFragment);

        tap(activity.getWindow().getDecorView(), R.id.txtReigster);
        assertEquals(light, colour(login));
        assertEquals(dark, colour(register));
        assertTrue(shownFragment(activity) instanceof RegistrationFragment);

        tap(activity.getWindow().getDecorView(), R.id.txtLogin);
        assertEquals(dark, colour(login));
        assertEquals(light, colour(register));
        assertTrue(shownFragment(activity) instanceof LoginFragment);
    }

    @Test
    public void loginStoresUserAndOpensMain() throws Exception {
        String email = registerUser("secret");
        // Logs in directly through post and takes the server's ID1, so the test can check that the
        // app stores that same ID.
        String id = new JsonParser().parse(post("MethodName=getlogindetails&UserID=" + enc(email) + "&Password=secret"))
                .getAsJsonObject().getAsJsonArray("Output").get(0).getAsJsonObject().get("ID1").getAsString();
        LoginActivity activity = openLogin();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.et_userIdFR, email);
        type(root, R.id.et_PassFL, "secret");
        tap(root, R.id.txt_Register_FL);
        // Login waits on a network reply, so the test polls until the activity finishes instead of
        // idling once.
        waitFor(activity::isFinishing);

        assertEquals(MainActivity.class.getName(), startedClass(activity));
        assertEquals(email, pref().getUserEmail());
        assertEquals(id, pref().getUserId());
        assertEquals("secret", pref().getPassword());
    }

    @Test
    public void loginFieldChecks() {
        LoginActivity activity = openLogin();
        View root = activity.getWindow().getDecorView();
        // Each row is email, password and expected toast. The rows get past more and more checks:
        // a well-formed email with the two-character password "ab" reaches the minimum-length
        // message.
        String[][] cases = {{"ab", "ab", "Enter Email"}, {"abcdef", "ab", "Email Not Valid"},
                {"a@mail.com", "ab", "Minimum password 3 character"}};
        for (String[] c : cases) {
            type(root, R.id.et_userIdFR, c[0]);
            type(root, R.id.et_PassFL, c[1]);
            tap(root, R.id.txt_Register_FL);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No row may get past the checks, so no activity may have been started.
        assertNull(startedClass(activity));
    }

    @Test
    public void loginRefusedForWrongPasswordOrUnknownEmail() throws Exception {
        String email = registerUser("secret");
        LoginActivity activity = openLogin();
        View root = activity.getWindow().getDecorView();
        // A wrong password and an email never registered, made unique with nanoTime, must draw the
        // same refusal toast.
        for (String[] c : new String[][]{{email, "wrong"}, {"nobody." + System.nanoTime() + "@mail.com", "secret"}}) {
            type(root, R.id.et_userIdFR, c[0]);
            type(root, R.id.et_PassFL, c[1]);
            int toasts = ShadowToast.shownToastCount();
            tap(root, R.id.txt_Register_FL);
            assertEquals("Email not Registered! \n Register now", nextToast(toasts));
        }
        assertFalse(activity.isFinishing());
        assertNull(startedClass(activity));
        // The stored user ID stays empty, so neither failed attempt wrote a user into PrefSetup.
        assertEquals("", pref().getUserId());
    }

    /**
     * Relies on the latest dialog being the one this tap just opened.
     */
    private static Dialog openForgot(LoginActivity activity) {
        tap(activity.getWindow().getDecorView(), R.id.txtForgotPassFL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void forgotPasswordToastsServerMessage() throws Exception {
        String email = registerUser("secret");
        Dialog dialog = openForgot(openLogin());
        type(dialog.getWindow().getDecorView(), R.id.et_email_FPD, email);
        int toasts = ShadowToast.shownToastCount();
        tap(dialog.getWindow().getDecorView(), R.id.txt_done_FPD);
        // The toast carries the server's message for this email, and a successful request closes
        // the dialog.
        assertEquals("Password reminder requested for " + email, nextToast(toasts));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forgotPasswordFieldChecks() {
        Dialog dialog = openForgot(openLogin());
        View root = dialog.getWindow().getDecorView();
        tap(root, R.id.txt_done_FPD);
        assertEquals("Enter Email", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_email_FPD, "abc@");
        tap(root, R.id.txt_done_FPD);
        assertEquals("Enter Valid Email", ShadowToast.getTextOfLatestToast());
        // Failing a local check leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void forgotPasswordForUnknownEmailShowsMessage() {
        LoginActivity activity = openLogin();
        Dialog dialog = openForgot(activity);
        type(dialog.getWindow().getDecorView(), R.id.et_email_FPD, "nobody." + System.nanoTime() + "@mail.com");
        int toasts = ShadowToast.shownToastCount();
        tap(dialog.getWindow().getDecorView(), R.id.txt_done_FPD);
        // An unknown email gives the app's noDataFound string rather than a server message, and
        // LoginActivity keeps running.
        assertEquals(activity.getString(R.string.noDataFound), nextToast(toasts));
        assertFalse(activity.isFinishing());
    }
}
