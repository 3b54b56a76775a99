package com.bravotor.rscitexam.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bravotor.rscitexam.AppTestBase;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity for a logged-in user and walks to the paper lists, the test and the results. */
abstract class ExamScreens extends AppTestBase {
    static final int OLD_PAPER = 0, TAKE_TEST = 2, RESULT = 3;

    /** The list's laid-out rows once its adapter holds count rows. */
    protected static RecyclerView rows(Fragment screen, int listId, int count) {
        RecyclerView list = screen.getView().findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return list;
    }

    /** From the dashboard button, taps the paper row and returns the instruction screen once it shows the text. */
    protected StartingScreenActivity openPaper(int button, int row) throws Exception {
        MainActivity main = startMain();
        RecyclerView papers = rows(tap(main, button), R.id.recylcerViewTakeTestLis, 2);
        papers.getChildAt(row).performClick();
        StartingScreenActivity start = next(main, StartingScreenActivity.class);
        waitFor(() -> text(start, R.id.txtInstrucstion).length() > 0);
        return start;
    }

    /** Taps Start and returns the test once the questions are in. */
    protected static TestActivity start(StartingScreenActivity start) {
        start.findViewById(R.id.button_start_quiz).performClick();
        waitFor(start::isFinishing);
        return next(start, TestActivity.class);
    }

    protected TestActivity startPaper(int button, int row) throws Exception {
        return start(openPaper(button, row));
    }

    /** The question and its four options as shown. */
    protected static List<String> question(Activity test) {
        return visibleTexts((View) test.findViewById(R.id.text_view_question).getParent());
    }

    /** The checked option, 1-4, or 0 when none is. */
    protected static int checked(Activity test) {
        RadioGroup group = test.findViewById(R.id.radio_group);
        int id = group.getCheckedRadioButtonId();
        return id == View.NO_ID ? 0 : group.indexOfChild(group.findViewById(id)) + 1;
    }

    protected static void choose(Activity test, int option) {
        RadioGroup group = test.findViewById(R.id.radio_group);
        group.getChildAt(option - 1).performClick();
    }

    /** Builds the activity the screen started last, after checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps Done on the latest confirmation dialog (PopupUtils.showOkButtonDialogNoCancelable). */
    protected static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.txt_done_FPD).performClick();
        idle();
    }

    /** Waits for the submit reply's dialog, taps its OK and checks that MainActivity opens. */
    protected static void okOnResult(TestActivity test, String title) {
        waitFor(() -> alert(title) != null);
        alert(title).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(test).getNextStartedActivity().getComponent().getClassName());
        assertTrue(test.isFinishing());
    }

    protected static AlertDialog alert(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
