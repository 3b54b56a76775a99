package com.bravotor.rscitexam;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravotor.rscitexam.screen.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: the exam-server replacement on a free local port, then the launcher activity
 * SplashScreen under Robolectric; prints the screen it reaches after the splash. Run it with
 * mvn -B test -Dtest=AppStart (it is not part of the normal test run).
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("Exam server: " + server.url());
        Activity splash = Robolectric.setupActivity(SplashScreen.class);
        System.out.println("Screen: " + splash.getClass().getName() + " " + visibleTexts(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("Screen: " + screen.getClass().getName() + " " + visibleTexts(screen));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
