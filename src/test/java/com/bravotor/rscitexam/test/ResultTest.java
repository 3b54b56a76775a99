/*
 * Checks the result list and its per-question detail. One test answers a paper through the
 * screens, the other posts answers straight to the server; both then open MainActivity afresh, tap
 * Result and View Detail, and read rows with the helpers from ExamScreens. A list row reads the
 * paper name, the right answers, twice that number, and a View Detail link.
 */
package com.bravotor.rscitexam.test;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.fragment.FragmentDialogVideo;
import com.bravotor.rscitexam.fragment.PaperDetailResult;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.utilities.PrefSetup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResultTest extends ExamScreens {

    @Test
    public void answersGivenInTheTestAreMarkedRightWrongAndNotAttempted() throws Exception {
        TestActivity test = startPaper(OLD_PAPER, 1);       // Old Paper 2, keys 3 / 1 / 2
        // Traced against keys 3/1/2: question 1 is right, question 2 is wrong and question 3 is
        // left, so the row shows 1 right and 2.
        choose(test, 3);
        click(test, R.id.txtSaveNext);
        choose(test, 2);
        click(test, R.id.txtSaveNext);
        click(test, R.id.txtSaveNext);
        click(test, R.id.txtSubmit);
        // Submit first asks for confirmation; the server's reply then shows Submit Success, whose
        // OK returns to MainActivity.
        confirm("Confirmation!!");
        okOnResult(test, "Submit Success");

        MainActivity main = startMain();
        RecyclerView results = rows(tap(main, RESULT), R.id.recyclerViewResultList, 1);
        assertEquals(Arrays.asList("Old Paper 2", "1", "2", "View Detail"), visibleTexts(results));
        RecyclerView detail = detail(main, results);
        assertEquals("Q.1-Which key combination copies the selected text?", visibleTexts(detail.getChildAt(0)).get(0));
        // Question 1: the chosen key alone is green. Question 2: the key A is green and the wrong
        // choice B red. Question 3: the unanswered key B is marked not attempted.
        assertEquals(Arrays.asList("--G-", "GR--", "-N--"),
                Arrays.asList(borders(detail.getChildAt(0)), borders(detail.getChildAt(1)), borders(detail.getChildAt(2))));
    }

    @Test
    public void theResultListShowsRightTimesTwoAndTheAnswerLinkOpensItsVideo() throws Exception {
        email = loginUser();
        String student = PrefSetup.getInstance(RuntimeEnvironment.getApplication()).getUserId();
        // The user id is in preferences only after loginUser. The three answers posted are the
        // keys of Old Paper 1's questions, so the list then shows 3 right and 6.
        String row = "{\"StudentID\":\"" + student + "\",\"paperid\":\"1\",\"QuestionNo\":\"%d\",\"Answer\":\"%d\",\"Status\":\"1\"}";
        post("MethodName=answer&jstring=" + enc("[" + String.format(row, 101, 2) + "," + String.format(row, 102, 1)
                + "," + String.format(row, 103, 4) + "]"));

        MainActivity main = startMain();
        RecyclerView results = rows(tap(main, RESULT), R.id.recyclerViewResultList, 1);
        assertEquals(Arrays.asList("Old Paper 1", "3", "6", "View Detail"), visibleTexts(results));
        RecyclerView detail = detail(main, results);
        View link = detail.getChildAt(0).findViewById(R.id.txtResultDetailVideo);
        assertEquals(View.VISIBLE, link.getVisibility());
        // Only questions that have a video get the link; the second row's link is hidden.
        assertEquals(View.GONE, detail.getChildAt(1).findViewById(R.id.txtResultDetailVideo).getVisibility());

        link.performClick();
        // The link starts FragmentDialogVideo as an activity with the id as its VideoId extra, and
        // its WebView loads the embed address built from that id.
        FragmentDialogVideo video = next(main, FragmentDialogVideo.class);
        assertEquals("abc123XYZ00", video.getIntent().getStringExtra("VideoId"));
        WebView web = video.findViewById(R.id.webViewVideo);
        assertEquals("https://www.youtube.com/embed/abc123XYZ00", shadowOf(web).getLastLoadedUrl());
    }

    /** Taps the first result's View Detail and returns the detail list once its three rows are in. */
    private static RecyclerView detail(MainActivity main, RecyclerView results) {
        results.getChildAt(0).findViewById(R.id.txtResultDetail).performClick();
        // The tap replaces the main fragment; idling lets the transaction finish before the
        // container is read.
        idle();
        Fragment screen = main.getSupportFragmentManager().findFragmentById(R.id.containtMainAct);
        assertTrue(screen instanceof PaperDetailResult);
        return rows(screen, R.id.recyclerViewResultDetail, 3);
    }

    /** The border of each option A-D: G green (the key), R red (a wrong choice), N not attempted, - none. */
    private static String borders(View row) {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.txtResultDetailOp1, R.id.txtResultDetailOp2, R.id.txtResultDetailop3, R.id.txtResultDetailop4}) {
            Drawable d = row.findViewById(id).getBackground();
            // The shadow drawable remembers the resource it was inflated from; a view without a
            // background reads as 0 and so as '-'.
            int res = d == null ? 0 : shadowOf(d).getCreatedFromResId();
            b.append(res == R.drawable.border_green ? 'G' : res == R.drawable.border_red ? 'R' : res == R.drawable.border_notattent ? 'N' : '-');
        }
        return b.toString();
    }
}
