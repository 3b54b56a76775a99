/*
 * Covers MainActivity itself: the dashboard grid and back navigation, and the update prompt driven
 * by the app version the server publishes. It also covers logout, behaviour without a network, and
 * the AdView banner each screen carries. Tests start from startMain and reach screens by dashboard
 * index through tap. They use the inherited server object to change what the backend reports, and
 * let replies land with waitFor or waitForReplies before asserting.
 */
package com.bravotor.rscitexam.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.computer_questions.Computer_Qestions;
import com.bravotor.rscitexam.fragment.DashboardFragment;
import com.bravotor.rscitexam.fragment.FAQFragment;
import com.bravotor.rscitexam.fragment.SettingFragment;
import com.bravotor.rscitexam.login.LoginActivity;
import com.bravotor.rscitexam.screen.SplashScreen;
import com.bravotor.rscitexam.test.StartingScreenActivity;
import com.bravotor.rscitexam.test.TestActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends MainScreens {

    @Test
    public void dashboardShowsNineButtonsAndTheProfileImageAndBackReturnsToIt() throws Exception {
        uploadImageElsewhere();
        MainActivity main = startMain();
        assertTrue(screen(main) instanceof DashboardFragment);
        GridView grid = main.findViewById(R.id.gridButton);
        // The grid is laid out before its nine labels are read in position order.
        layout(grid);
        assertEquals(Arrays.asList("Old Paper", "Computer\nQuestions", "Take Test", "Result", "My Profile",
                "Setting", "FAQ's", "Apps", "About"), visibleTexts(grid));
        // a cell the grid reuses for another position shows that position
        assertEquals(Arrays.asList("About"), visibleTexts(grid.getAdapter().getView(8, grid.getChildAt(0), grid)));
        ImageView image = main.findViewById(R.id.imgProfileMainAct);
        // The toolbar picture is filled from a network reply, so it is polled rather than asserted
        // at once.
        waitFor(() -> image.getDrawable() != null);

        assertTrue(tap(main, 5) instanceof SettingFragment);
        // The first back press from a sub-screen returns to the dashboard; only a second one, made
        // from the dashboard, finishes the activity.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen(main) instanceof DashboardFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerAppVersionOnTheServerPromptsForAnUpdateThatOpensTheStore() throws Exception {
        uploadImageElsewhere();
        MainActivity current = startMain();
        ImageView image = current.findViewById(R.id.imgProfileMainAct);
        waitFor(() -> image.getDrawable() != null);
        // While the server reports the current version, idling must leave no alert dialog.
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Version 2 makes the next MainActivity see a newer release. The finally block restores
        // version 1 even if the wait fails, so later tests are not prompted.
        server.publishAppVersion(2);
        MainActivity outdated;
        try {
            outdated = startMain();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            server.publishAppVersion(1);
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(prompt).getTitle().toString());
        // The prompt's positive button must open the market: link for this package.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(outdated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.bravotor.rscitexam", store.getDataString());
    }

    @Test
    public void logoutClearsTheStoredUserAndOpensLogin() throws Exception {
        MainActivity main = startMain();
        MenuItem logout = ((Toolbar) main.findViewById(R.id.toolbarMainAct)).getMenu().findItem(R.id.action_logout);
        assertTrue(main.onOptionsItemSelected(logout));
        PrefSetup pref = PrefSetup.getInstance(main);
        // Joining the three values shows that email, user ID and password are all empty.
        assertEquals("", pref.getUserEmail() + pref.getUserId() + pref.getPassword());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutNetworkAServerCallToastsNoInternetAndTheScreenShowsItsFailure() throws Exception {
        MainActivity main = startMain();
        // With no active network, the next server call is made while the device reports being
        // offline.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        FAQFragment faq = (FAQFragment) tap(main, 6);
        // Both toasts appear, and the FAQ list never gets an adapter.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.noInternetAccess)));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.noDataFound)));
        assertNull(((RecyclerView) faq.getView().findViewById(R.id.recyclerViewFAQ)).getAdapter());
    }

    @Test
    public void everyScreenStartsWithItsBanner() throws Exception {
        MainActivity main = startMain();
        assertTrue(main.findViewById(R.id.adViewDashboardA) instanceof AdView);
        // Each pair is a dashboard index and the banner ID its screen must hold. Buttons 0 and 2
        // share one banner ID. Button 1 opens an activity, checked below, and button 7 opens a
        // link.
        int[][] screens = {{0, R.id.adViewTakeTestA}, {2, R.id.adViewTakeTestA}, {3, R.id.adViewResultList},
                {4, R.id.adViewMyProfile}, {5, R.id.adViewSettingA}, {6, R.id.adViewFAQA}, {8, R.id.adViewAboutusA}};
        for (int[] s : screens) {
            tap(main, s[0]);
            assertTrue("button " + s[0], screen(main).getView().findViewById(s[1]) instanceof AdView);
            // Pending replies are awaited before going back, so one screen's requests have
            // finished before the next screen opens.
            waitForReplies();
            main.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
        Computer_Qestions questions = Robolectric.setupActivity(Computer_Qestions.class);
        assertTrue(questions.findViewById(R.id.adViewQuestionA) instanceof AdView);
        assertTrue(Robolectric.setupActivity(SplashScreen.class).findViewById(R.id.adViewSplash) instanceof AdView);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertTrue(login.findViewById(R.id.adViewLoginA) instanceof AdView);
        login.findViewById(R.id.txtReigster).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.adViewRegA) instanceof AdView);

        // The starting screen opens with paper 3 stored. TestActivity is then built from the
        // intent that screen sends, so the banner check sees the screen the app really opens.
        PrefSetup.getInstance(main).setPaperid("3");
        StartingScreenActivity start = Robolectric.setupActivity(StartingScreenActivity.class);
        assertTrue(start.findViewById(R.id.adViewInstructionA) instanceof AdView);
        waitForReplies();
        start.findViewById(R.id.button_start_quiz).performClick();
        // The start button finishes the starting screen only after work that is polled for, not
        // after a single idle.
        waitFor(start::isFinishing);
        Intent test = shadowOf(start).getNextStartedActivity();
        TestActivity testScreen = Robolectric.buildActivity(TestActivity.class, test).setup().get();
        assertTrue(testScreen.findViewById(R.id.adViewTestAct) instanceof AdView);
    }
}
