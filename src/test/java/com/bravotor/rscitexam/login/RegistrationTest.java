/*
 * Checks the registration fragment reached through LoginActivity's register tab: a successful
 * sign-up, the order of the local field checks, and refusal of an email or mobile already on the
 * server. register copies its varargs into the five FIELDS in order and taps Register. Emails get
 * a nanoTime suffix and mobiles come from freshMobile, so accounts from earlier runs do not
 * collide.
 */
package com.bravotor.rscitexam.login;

import android.view.View;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.LoginFragment;
import com.bravotor.rscitexam.fragment.RegistrationFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Registering, from LoginActivity's register tab. */
public class RegistrationTest extends LoginScreens {

    /**
     * Order matters: register copies values[i] into FIELDS[i], so callers pass name, email,
     * mobile, password, then confirmation.
     */
    private static final int[] FIELDS = {R.id.et_nameFR, R.id.et_EmailFR, R.id.et_MobileFR, R.id.et_PassFR, R.id.et_ConPassFR};

    private static LoginActivity openRegister() {
        LoginActivity activity = openLogin();
        tap(activity.getWindow().getDecorView(), R.id.txtReigster);
        assertTrue(shownFragment(activity) instanceof RegistrationFragment);
        return activity;
    }

    /** Fills name, email, mobile, password, confirmation and taps Register. */
    private static void register(LoginActivity activity, String... values) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < FIELDS.length; i++) {
            // Needs at least FIELDS.length values; extras, such as the expected toast in the
            // field-check rows, are ignored.
            type(root, FIELDS[i], values[i]);
        }
        tap(root, R.id.txt_Register_FR);
    }

    @Test
    public void registerToastsServerMessageAndShowsLogin() throws Exception {
        String email = "reg." + System.nanoTime() + "@mail.com";
        LoginActivity activity = openRegister();
        int toasts = ShadowToast.shownToastCount();
        register(activity, "Asha Rao", email, freshMobile(), "pass12", "pass12");
        assertEquals("Registration successful", nextToast(toasts));
        waitFor(() -> shownFragment(activity) instanceof LoginFragment);
        String reply = post("MethodName=getlogindetails&UserID=" + enc(email) + "&Password=pass12");
        // Logging in through post with the new credentials must return StatusCode 0, which shows
        // the account exists on the server.
        assertEquals("0", new JsonParser().parse(reply).getAsJsonObject().get("StatusCode").getAsString());
    }

    @Test
    public void registrationFieldChecksInOrder() {
        LoginActivity activity = openRegister();
        // Each row fixes the field the row before failed on. The toasts therefore show the order
        // of the checks: name, mobile, email, password, confirmation length, then match.
        String[][] cases = {
                {"Al", "bad", "98765", "pa", "pz", "Enter Valid Name"},
                {"Alan", "bad", "98765", "pa", "pz", "Enter Valid Mobile"},
                {"Alan", "bad", "9876543210", "pa", "pz", "Enter Valid Email"},
                {"Alan", "a@mail.com", "9876543210", "pa", "pz", "Password not valid"},
                {"Alan", "a@mail.com", "9876543210", "pass", "pa", "Password Not Valid"},
                {"Alan", "a@mail.com", "9876543210", "pass", "pasz", "Password Not Match"}};
        for (String[] c : cases) {
            register(activity, c);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(shownFragment(activity) instanceof RegistrationFragment);
    }

    @Test
    public void duplicateEmailOrMobileIsRefused() throws Exception {
        String mobile = freshMobile();
        String taken = "taken." + System.nanoTime() + "@mail.com";
        // Registers an account directly through post, so its email and its mobile are both taken
        // before the form is used.
        post("MethodName=registration&Name=Taken&Email=" + enc(taken) + "&Mobile=" + mobile + "&PackageId=1&Password=secret");
        LoginActivity activity = openRegister();
        // One case reuses only the taken email and the other only the taken mobile; both must get
        // the same refusal.
        String[][] cases = {{taken, freshMobile()}, {"other." + System.nanoTime() + "@mail.com", mobile}};
        for (String[] c : cases) {
            int toasts = ShadowToast.shownToastCount();
            register(activity, "Other User", c[0], c[1], "secret", "secret");
            assertEquals("Email & Mobile already Exists", nextToast(toasts));
        }
        assertTrue(shownFragment(activity) instanceof RegistrationFragment);
    }
}
