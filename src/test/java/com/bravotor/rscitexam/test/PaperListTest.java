/*
 * Walks from the dashboard to the paper lists, the instruction screen and the first question,
 * against the test server's two old papers and two mock tests. openPaper and start come from
 * ExamScreens. The third test removes the published instructions and restores them in a finally
 * block, so the other tests still see INSTRUCTIONS.
 */
package com.bravotor.rscitexam.test;

import android.support.v7.widget.RecyclerView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PaperListTest extends ExamScreens {
    /**
     * Must match the instructions the test server publishes line for line, since the screen is
     * expected to show exactly this text.
     */
    private static final String INSTRUCTIONS = "Each question has one correct answer.\nPick an option and tap Save & Next,"
            + " or Mark for Review to come back later.\nThe test is submitted by itself when the time runs out.";

    @Test
    public void oldPaperListsPaperCode1AndTakeTestPaperCode2() throws Exception {
        MainActivity main = startMain();
        RecyclerView old = rows(tap(main, OLD_PAPER), R.id.recylcerViewTakeTestLis, 2);
        assertEquals("Papers List", main.getTitle().toString());
        assertEquals(Arrays.asList("Old Paper 1", "Time: 5 Min", "Questions: 3",
                "Old Paper 2", "Time: 4 Min", "Questions: 3"), visibleTexts(old));

        // Back pops the list fragment; idling lets that finish before the Take Test button is
        // tapped.
        main.onBackPressed();
        idle();
        RecyclerView tests = rows(tap(main, TAKE_TEST), R.id.recylcerViewTakeTestLis, 2);
        assertEquals(Arrays.asList("Mock Test 1", "Time: 3 Min", "Questions: 3",
                "Mock Test 2", "Time: 3 Min", "Questions: 0"), visibleTexts(tests));
    }

    @Test
    public void aPaperRowShowsTheInstructionsAndStartDownloadsItsQuestions() throws Exception {
        StartingScreenActivity instructions = openPaper(OLD_PAPER, 1);
        PrefSetup pref = PrefSetup.getInstance(instructions);
        // Row 1 is Old Paper 2, so its id and its four minutes, as listed, are what the
        // preferences hold.
        assertEquals("2", pref.getPaperid());
        assertEquals(4, pref.getPaperTime());
        assertEquals(INSTRUCTIONS, text(instructions, R.id.txtInstrucstion));

        TestActivity test = start(instructions);
        assertEquals("1/3", text(test, R.id.txtQuctionCount));
        assertEquals(Arrays.asList("Q. 1. Which key combination copies the selected text?",
                "Ctrl+V", "Ctrl+X", "Ctrl+C", "Ctrl+Z"), question(test));
        click(test, R.id.linearShowQuestionGrid);
        assertEquals(Arrays.asList("1", "2", "3"), visibleTexts(test.findViewById(R.id.gridNavigationDrawer)));
    }

    /** No instructions published and a paper whose questions are not in yet: the screen says so and stays. */
    @Test
    public void withoutInstructionsOrQuestionsTheInstructionScreenSaysSoAndStays() throws Exception {
        MainActivity main = startMain();
        RecyclerView tests = rows(tap(main, TAKE_TEST), R.id.recylcerViewTakeTestLis, 2);
        // Called with no argument, the server publishes no instructions; row 1 here is Mock Test
        // 2, listed with zero questions.
        server.publishInstructions();
        try {
            tests.getChildAt(1).performClick();
            StartingScreenActivity start = next(main, StartingScreenActivity.class);
            start.findViewById(R.id.button_start_quiz).performClick();
            waitFor(() -> "Not Available".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", text(start, R.id.txtInstrucstion));
            // Start gives only a toast and no test: the progress dialog is gone and the screen
            // does not finish.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(start.isFinishing());
        } finally {
            server.publishInstructions(INSTRUCTIONS);
        }
    }
}
