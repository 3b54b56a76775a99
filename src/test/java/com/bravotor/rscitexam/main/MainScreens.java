package com.bravotor.rscitexam.main;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.bravotor.rscitexam.AppTestBase;
import com.bravotor.rscitexam.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity for a logged-in user and taps its dashboard as a user does. */
abstract class MainScreens extends AppTestBase {
    protected String email;

    protected MainActivity startMain() throws Exception {
        if (email == null) {
            email = loginUser();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Another device of the user uploads a PNG profile image; returns the user's email. */
    protected String uploadImageElsewhere() throws Exception {
        email = loginUser();
        byte[] png;
        try (InputStream in = MainScreens.class.getResourceAsStream("/examserver/notification.png")) {
            png = new Scanner(in, "ISO-8859-1").useDelimiter("\\A").next().getBytes("ISO-8859-1");
        }
        post("MethodName=updateprofile&Email=" + enc(email) + "&img=" + enc(Base64.getEncoder().encodeToString(png)));
        return email;
    }

    /** Taps the dashboard button at the position and returns the screen then shown in the container. */
    protected static Fragment tap(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gridButton);
        layout(grid);
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        shadowOf(getMainLooper()).idle();
        return screen(main);
    }

    protected static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.containtMainAct);
    }

    /** Waits until no progress dialog shows, i.e. every server reply a screen asked for is in. */
    protected static void waitForReplies() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the list's rows once its adapter holds them. */
    protected static List<String> rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return visibleTexts(list);
    }
}
