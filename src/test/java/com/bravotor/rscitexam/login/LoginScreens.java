package com.bravotor.rscitexam.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bravotor.rscitexam.AppTestBase;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.utilities.PrefSetup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** What the login-screen tests share: open LoginActivity, type, tap, read toasts. */
abstract class LoginScreens extends AppTestBase {
    private static long mobiles;

    static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static PrefSetup pref() {
        return PrefSetup.getInstance(RuntimeEnvironment.getApplication());
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps and idles, so ButterKnife's debouncing lets the next tap through. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a new toast and returns its text. */
    static String nextToast(int toastsBefore) {
        waitFor(() -> ShadowToast.shownToastCount() > toastsBefore);
        return ShadowToast.getTextOfLatestToast();
    }

    static Object shownFragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLA);
    }

    static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A ten-digit mobile no other test uses (registerUser's start with 9). */
    static String freshMobile() {
        return String.valueOf(7000000000L + (System.nanoTime() / 1000 % 900000000L) + ++mobiles);
    }
}
