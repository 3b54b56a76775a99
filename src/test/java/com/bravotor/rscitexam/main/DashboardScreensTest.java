/*
 * Opens MainActivity with startMain and drives the dashboard buttons by index through tap. It
 * checks the screens they open against what the server holds: the computer-questions list, profile
 * name and photo upload, change password, FAQ, the apps link and About. The inherited email of the
 * stored account is used with post to read the server back, so a test can confirm that a change
 * reached the backend. Results that arrive by network are polled with waitFor. Purely local
 * results are checked after idling the main looper.
 */
package com.bravotor.rscitexam.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.computer_questions.Computer_Qestions;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardScreensTest extends MainScreens {
    /**
     * The web form of the store page, expected only when the market: link cannot be resolved.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bravotor.rscitexam";

    @Test
    public void computerQuestionsListsTheServerRowsAndNeedsALogin() throws Exception {
        MainActivity main = startMain();
        // Button 1 opens Computer_Qestions, and the screen is built from the very intent
        // MainActivity sent, so it sees any extras.
        tap(main, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Computer_Qestions.class.getName(), intent.getComponent().getClassName());
        Computer_Qestions screen = Robolectric.buildActivity(Computer_Qestions.class, intent).setup().get();
        // containsAll accepts the server's questions and answers in any order and alongside other
        // rows.
        assertTrue(rows(screen.findViewById(R.id.recyclerViewGK), 3).containsAll(Arrays.asList(
                "What is RAM?", "The working memory a computer uses while it runs programs.",
                "What is a web browser?", "A program that opens and shows web pages.")));

        // Once PrefSetup is cleared, a fresh Computer_Qestions must send the user to LoginActivity
        // and finish itself.
        PrefSetup.getInstance(main).clearPrefSetup();
        Computer_Qestions signedOut = Robolectric.setupActivity(Computer_Qestions.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signedOut.isFinishing());
    }

    @Test
    public void profileShowsTheNameAndUploadsATakenPhoto() throws Exception {
        MainActivity main = startMain();
        View profile = tap(main, 4).getView();
        String name = profileOnServer().get("Name").getAsString();
        TextView nameView = profile.findViewById(R.id.txtProfileName);
        // The name comes from the server's profile record and is filled in after a reply, so it is
        // polled.
        waitFor(() -> nameView.getText().toString().equals(name));
        ImageView toolbarImage = main.findViewById(R.id.imgProfileMainAct);
        // The toolbar image starts empty; it gets a drawable only after the upload, which is the
        // signal waited on below.
        assertNull(toolbarImage.getDrawable());

        profile.findViewById(R.id.fab).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Camera", "Gallery"), visibleTexts(choose.findViewById(android.R.id.content)));
        choose.findViewById(R.id.txtCameraTakeImage).performClick();
        shadowOf(getMainLooper()).idle();
        Intent camera = shadowOf(main).getNextStartedActivity();
        // The 16x16 solid bitmap goes back in the "data" extra, the key a camera result uses for
        // its thumbnail.
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(getMainLooper()).idle();
        TextView upload = profile.findViewById(R.id.txtImgUploadFP);
        // Receiving a photo reveals the upload button.
        assertEquals(View.VISIBLE, upload.getVisibility());

        upload.performClick();
        waitFor(() -> toolbarImage.getDrawable() != null);
        assertEquals(View.GONE, upload.getVisibility());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // After upload the server holds the image as a PNG data URI.
        assertTrue(profileOnServer().get("Img").getAsString().startsWith("data:image/png;base64,"));
    }

    @Test
    public void changePasswordChecksTheFieldsInOrder() throws Exception {
        View setting = tap(startMain(), 5).getView();
        // Each row passes the checks before it and fails the next. Order: old, new and
        // confirmation present, new at least 3 characters, new equals confirmation, new differs
        // from old.
        String[][] steps = {{"", "", "", "Enter Old Password"}, {"secret", "", "", "Enter Password"},
                {"secret", "ab", "", "Enter Conform Password"}, {"secret", "ab", "ab", "Minimum Password 3 Characters"},
                {"secret", "abcd", "abce", "Password don't match"},
                {"secret", "secret", "secret", "Old and New Password as Same \n Plz Difference password"}};
        for (String[] step : steps) {
            submitPasswords(setting, step[0], step[1], step[2]);
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused steps may change the stored password.
        assertEquals("secret", PrefSetup.getInstance(setting.getContext()).getPassword());
    }

    @Test
    public void changePasswordRefusesAWrongOldOneAndStoresANewOne() throws Exception {
        View setting = tap(startMain(), 5).getView();
        submitPasswords(setting, "wrong", "newpass", "newpass");
        // the server's refusal, or the app's own words for it
        waitFor(() -> Arrays.asList("Old password does not match", "Old Password Not match")
                .contains(ShadowToast.getTextOfLatestToast()));
        // A refused change leaves the stored password as it was.
        assertEquals("secret", PrefSetup.getInstance(setting.getContext()).getPassword());

        submitPasswords(setting, "secret", "newpass", "newpass");
        waitFor(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("newpass", PrefSetup.getInstance(setting.getContext()).getPassword());
        // On success all three fields are cleared; joining them checks every one is empty in one
        // assertion.
        assertEquals("", text(setting, R.id.editOldPassChange) + text(setting, R.id.editNewPassChange)
                + text(setting, R.id.editConfPassChange));
        // Logging in on the server with the new password shows the change reached the backend.
        assertTrue(post("MethodName=getlogindetails&UserID=" + enc(email) + "&Password=newpass").contains("\"StatusCode\":\"0\""));
    }

    @Test
    public void faqListsTheServerRows() throws Exception {
        Fragment faq = tap(startMain(), 6);
        assertTrue(rows(faq.getView().findViewById(R.id.recyclerViewFAQ), 3).containsAll(Arrays.asList(
                "How do I start a test?", "Open Take Test, pick a paper and tap Start.",
                "Where do I see my score?", "Open Result to see each paper you have submitted.")));
    }

    @Test
    public void appsOpensTheStoreAppElseTheStoreWebPage() throws Exception {
        MainActivity main = startMain();
        tap(main, 7);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first tap starts the market: link; Robolectric records it although nothing resolves
        // it, because activity checks are off by default.
        assertEquals("market://details?id=com.bravotor.rscitexam", market.getDataString());

        // With activity checks on, starting an unresolvable intent throws. Only the web address is
        // made resolvable, so the market: attempt fails and the app must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        tap(main, 7);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(STORE, web.getDataString());
        // Only one activity was recorded for the second tap, so the failed market: attempt left no
        // entry.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheServerTitleAndDetail() throws Exception {
        View about = tap(startMain(), 8).getView();
        waitFor(() -> text(about, R.id.txtHeadingAbout).equals("RSCIT Exam Practice"));
        assertEquals("Practice papers and mock tests for the computer literacy exam, with results and explanations.",
                text(about, R.id.txtSubHeading));
    }

    /**
     * Takes the first Output record of the server's profile for the stored account's email.
     */
    private com.google.gson.JsonObject profileOnServer() throws Exception {
        return new JsonParser().parse(post("MethodName=profile&Email=" + enc(email))).getAsJsonObject()
                .getAsJsonArray("Output").get(0).getAsJsonObject();
    }

    /**
     * Fills the three password fields, presses Submit and idles the looper, so a local check's
     * toast is shown before the caller reads it.
     */
    private static void submitPasswords(View setting, String old, String password, String confirm) {
        ((EditText) setting.findViewById(R.id.editOldPassChange)).setText(old);
        ((EditText) setting.findViewById(R.id.editNewPassChange)).setText(password);
        ((EditText) setting.findViewById(R.id.editConfPassChange)).setText(confirm);
        setting.findViewById(R.id.txt_SubmitChangePas).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
