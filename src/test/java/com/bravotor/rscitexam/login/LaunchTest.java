/*
 * Drives SplashScreen with Robolectric's paused main looper and checks which activity it starts,
 * and when, depending on what PrefSetup holds. It also checks that the Firebase instance-ID
 * service started by LoginActivity writes a non-empty token into PrefSetup. afterSplash launches
 * the splash and idles five seconds, then returns only the started class so each test compares one
 * name.
 */
package com.bravotor.rscitexam.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravotor.rscitexam.firebase_cloude_messaging.MyFirebaseInstanceIDService;
import com.bravotor.rscitexam.main.MainActivity;
import com.bravotor.rscitexam.screen.SplashScreen;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and token refresh. */
public class LaunchTest extends LoginScreens {

    private static String afterSplash() {
        Activity splash = Robolectric.setupActivity(SplashScreen.class);
        // Idling five seconds runs the splash's delayed step, after which the splash must be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        return startedClass(splash);
    }

    @Test
    public void splashOpensLoginAfterFiveSecondsWhenNothingStored() {
        Activity splash = Robolectric.setupActivity(SplashScreen.class);
        // Idling 4900 ms and then 100 ms brackets the delay: nothing may start at 4.9 s, and
        // LoginActivity must be started once the full 5 s have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(startedClass(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void splashOpensMainWhenUserIdOrPasswordStored() {
        pref().setUserId("7");
        assertEquals(MainActivity.class.getName(), afterSplash());
        // Clearing between the two halves leaves only the password stored, so each of user ID and
        // password alone routes to MainActivity.
        pref().clearPrefSetup();
        pref().setPassword("secret");
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void tokenRefreshStoresNewToken() {
        openLogin();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyFirebaseInstanceIDService.class.getName(), service.getComponent().getClassName());
        // Blanking the stored token first means the final equality can only pass if the service
        // wrote it.
        pref().setFCM_token("");
        Robolectric.buildService(MyFirebaseInstanceIDService.class, service).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(token != null && !token.isEmpty());
        assertEquals(token, pref().getFCMtoken());
    }
}
