/*
 * Drives TestActivity through saving, marking, clearing, pausing, timing out and the back button,
 * and checks the grid drawer's counts and cell fills along the way. Timers run on the main looper,
 * so idleFor advances the paper clock. Submission goes through the dialogs that ExamScreens
 * handles, and result() then reads what the server stored for the user.
 */
package com.bravotor.rscitexam.test;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;

import com.bravotor.rscitexam.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TestActivityTest extends ExamScreens {

    @Test
    public void answerMarkSkipPauseAndSubmitWithConfirmation() throws Exception {
        TestActivity test = startPaper(OLD_PAPER, 0);             // its first hint holds a quote and a backslash
        assertEquals(Arrays.asList("Q. 1. Which device is used to type text into a computer?",
                "Mouse", "Keyboard", "Monitor", "Printer"), question(test));
        choose(test, 2);
        click(test, R.id.txtSaveNext);
        assertEquals("2/3", text(test, R.id.txtQuctionCount));
        assertEquals("Q. 2. What does CPU stand for?", question(test).get(0));
        // Mark for Review with nothing chosen moves on to question 3, which is then saved empty.
        click(test, R.id.txtMarkReview);
        assertEquals("Q. 3. Which of these is an output device?", question(test).get(0));
        click(test, R.id.txtSaveNext);
        // Save & Next on the last question wraps to question 1, where the earlier choice 2 is
        // still checked.
        assertEquals("1/3", text(test, R.id.txtQuctionCount));
        assertEquals(2, checked(test));

        openGrid(test);
        // One question saved with a choice, one marked and one saved empty, so each count reads 1.
        assertEquals(Arrays.asList("Answered \n1", "Marked\n1", "Not Attend\n1"), counts(test));

        String started = text(test, R.id.txtTimeCounter);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of running, then pause. While paused the clock stands still through a whole
        // minute, and Save & Next is refused with a toast, leaving the question where it was.
        click(test, R.id.startpauseCounter);
        String paused = text(test, R.id.txtTimeCounter);
        assertNotEquals(started, paused);
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(paused, text(test, R.id.txtTimeCounter));
        click(test, R.id.txtSaveNext);
        assertEquals("Plz Resume Test", ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", text(test, R.id.txtQuctionCount));
        click(test, R.id.startpauseCounter);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(paused, text(test, R.id.txtTimeCounter));
        // Old Paper 1 lasts five minutes and about three seconds have run, so the clock reads
        // 0:4:5 followed by the last seconds digit.
        assertTrue(text(test, R.id.txtTimeCounter).startsWith("0:4:5"));

        click(test, R.id.txtSubmit);
        confirm("Confirmation!!");
        okOnResult(test, "Submit Success");
        JsonObject result = result(email);
        assertEquals("Old Paper 1", result.get("PaperName").getAsString());
        // Only question 1 was answered, and rightly; the other two count as left, none as wrong.
        assertEquals(Arrays.asList("1", "0", "2"), Arrays.asList(result.get("TotalRight").getAsString(),
                result.get("TotalWronge").getAsString(), result.get("TotalLeft").getAsString()));
    }

    @Test
    public void saveMarkAndClearGiveTheStatusesTheDrawerCounts() throws Exception {
        TestActivity test = startPaper(TAKE_TEST, 0);
        choose(test, 3);
        // Clear Selection unchecks the option before anything is saved.
        click(test, R.id.txtClearSelection);
        assertEquals(0, checked(test));
        click(test, R.id.txtSaveNext);                      // nothing chosen: status 3
        choose(test, 1);
        click(test, R.id.txtMarkReview);                    // marking needs a cleared choice
        assertEquals("Clear mark for Review", ShadowToast.getTextOfLatestToast());
        assertEquals("2/3", text(test, R.id.txtQuctionCount));
        click(test, R.id.txtClearSelection);
        click(test, R.id.txtMarkReview);                    // status 2
        choose(test, 4);
        click(test, R.id.txtSaveNext);                      // status 1, back to the first question
        assertEquals("Q. 1. How many bits are in one byte?", question(test).get(0));

        openGrid(test);
        assertEquals(Arrays.asList("Answered \n1", "Marked\n1", "Not Attend\n1"), counts(test));
        GridView grid = test.findViewById(R.id.gridNavigationDrawer);
        // The cell fill follows the status: question 1 saved empty, question 2 marked, question 3
        // answered, each with its own colour.
        assertEquals(Arrays.asList(0xFFFF0000, 0xFF9A2EFE, 0xFF0D9701), Arrays.asList(fill(grid, 0), fill(grid, 1), fill(grid, 2)));
        View cell = grid.getChildAt(0);
        grid.requestLayout();                               // a new layout is no change of data: the cells stay
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(cell, grid.getChildAt(0));
        // Jumping through the grid brings back question 3's saved choice 4.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        idle();
        assertEquals("Q. 3. Which of these is an operating system?", question(test).get(0));
        assertEquals(4, checked(test));

        // Question 1 was saved empty, so it comes back with nothing checked.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertEquals(0, checked(test));
        click(test, R.id.txtSaveNext);                      // skipped again after an answer: still nothing chosen
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertEquals(0, checked(test));
        choose(test, 2);
        click(test, R.id.txtSaveNext);
        openGrid(test);
        // Answering question 1 moves it from Not Attend to Answered, while question 2 stays
        // marked.
        assertEquals(Arrays.asList("Answered \n2", "Marked\n1", "Not Attend\n0"), counts(test));
    }

    @Test
    public void whenThePaperTimeRunsOutTheTestSubmitsItself() throws Exception {
        TestActivity test = startPaper(TAKE_TEST, 0);
        choose(test, 2);
        click(test, R.id.txtSaveNext);
        // Mock Test 1 lasts three minutes, 180 s. One second short there is no time-out dialog; at
        // the full time the test submits itself, and choice 2 on question 1 counts as the one
        // right answer.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertNull(alert("Session Time Out"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        okOnResult(test, "Session Time Out");
        JsonObject result = result(email);
        assertEquals("Mock Test 1", result.get("PaperName").getAsString());
        assertEquals("1", result.get("TotalRight").getAsString());
    }

    /** The second press is taken at once: the app measures the 2 s with the wall clock (System.currentTimeMillis). */
    @Test
    public void backTwiceWithinTwoSecondsAsksToSubmit() throws Exception {
        TestActivity test = startPaper(TAKE_TEST, 0);
        // The first back press only shows a toast, so the number of shown dialogs must not grow.
        int dialogs = ShadowDialog.getShownDialogs().size();
        test.onBackPressed();
        idle();
        assertEquals("Press back again to finish", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        test.onBackPressed();
        idle();
        // The confirmation reached through back carries its own title, not the one the Submit
        // button's dialog shows.
        confirm("Conformation!!");
        okOnResult(test, "Submit Success");
    }

    private static List<String> counts(TestActivity test) {
        // Each label reads its name, a newline and the count, as the asserted strings show.
        return Arrays.asList(text(test, R.id.txtTotalQuestionAns), text(test, R.id.txtTotalMarked), text(test, R.id.txtTotalNotAttend));
    }

    /** Opens the question grid from the toolbar (the drawer's slide is not drawn here, so only its content is read). */
    private static void openGrid(TestActivity test) {
        click(test, R.id.linearShowQuestionGrid);
    }

    private static int fill(GridView grid, int cell) {
        // The cell's background is a GradientDrawable, and its first gradient colour is the fill
        // set for the question's status.
        return ((GradientDrawable) grid.getChildAt(cell).findViewById(R.id.tv_drawer).getBackground()).getColors()[0];
    }

    /** The user's result for the submitted paper, as the server keeps it. */
    static JsonObject result(String email) throws Exception {
        // The first entry of the reply's Output array is taken as the submitted paper's result.
        return new JsonParser().parse(post("MethodName=getresult&Email=" + enc(email))).getAsJsonObject()
                .getAsJsonArray("Output").get(0).getAsJsonObject();
    }
}
