package com.bravotor.rscitexam.main;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.bravotor.rscitexam.AppTestBase;
import com.bravotor.rscitexam.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Base64;
import java.util.List;
import java.util.Scanner;

/** What the main-screen tests share: an uploaded profile image, list rows, waiting for replies. */
abstract class MainScreens extends AppTestBase {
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

    protected static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.containtMainAct);
    }

    /** Waits until no progress dialog shows, i.e. every server reply a screen asked for is in. */
    protected static void waitForReplies() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The texts of the list's rows once its adapter holds them. */
    protected static List<String> rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(list);
        return visibleTexts(list);
    }
}
