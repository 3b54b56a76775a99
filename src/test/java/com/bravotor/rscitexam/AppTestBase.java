package com.bravotor.rscitexam;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bravotor.rscitexam.main.MainActivity;

import com.bravotor.rscitexam.utilities.PrefSetup;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import examserver.ExamServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the exam-server replacement once (the app reads its URL from the "exam.service.url"
 * property when RetrofitBuilder loads) and clears the stored user before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ExamServer server;
    private static int users;
    protected String email;

    @Before
    public void startServerAndClearUser() {
        if (server == null) {
            server = ExamServer.start(0);
            System.setProperty("exam.service.url", server.url());
        }
        PrefSetup.getInstance(RuntimeEnvironment.getApplication()).clearPrefSetup();
    }

    /** Runs what is still posted, such as ButterKnife's click re-enabling, before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while server replies arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Registers a new user on the server, as another device would, and returns its email. */
    protected static String registerUser(String password) throws Exception {
        users++;
        String email = "user" + users + "." + System.nanoTime() + "@mail.com";
        String mobile = String.valueOf(9000000000L + (System.nanoTime() % 999999999L));
        post("MethodName=registration&Name=" + enc("User " + users) + "&Email=" + enc(email)
                + "&Mobile=" + mobile + "&PackageId=1&Password=" + enc(password));
        return email;
    }

    /** Logs the user in through the server and stores what LoginFragment stores. */
    protected static String loginUser() throws Exception {
        String email = registerUser("secret");
        String reply = post("MethodName=getlogindetails&UserID=" + enc(email) + "&Password=secret");
        String id = new JsonParser().parse(reply).getAsJsonObject().getAsJsonArray("Output")
                .get(0).getAsJsonObject().get("ID1").getAsString();
        PrefSetup pref = PrefSetup.getInstance(RuntimeEnvironment.getApplication());
        pref.setUserEmail(email);
        pref.setUserId(id);
        pref.setPassword("secret");
        return email;
    }

    protected static String post(String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "AndroidWebService.aspx").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Starts MainActivity for the logged-in user (a new one unless email is set). */
    protected MainActivity startMain() throws Exception {
        if (email == null) {
            email = loginUser();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the dashboard button at the position and returns the screen then shown in the container. */
    protected static Fragment tap(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.gridButton);
        layout(grid);
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.containtMainAct);
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }
}
