/*
 * Checks the push path from both ends: a received Firebase message becomes a posted notification
 * whose tap fires the NotificationActivity action, and that action opens a screen that shows the
 * notification with its picture and a web link. The messaging service is started in place and fed
 * RemoteMessage objects built by push(), and posted notifications are read back through the shadow
 * NotificationManager. The screen test puts no extras on its intent, so what the screen shows is
 * fetched by the screen itself rather than carried in the intent.
 */
package com.bravotor.rscitexam.notificationActivity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravotor.rscitexam.AppTestBase;
import com.bravotor.rscitexam.R;
import com.bravotor.rscitexam.firebase_cloude_messaging.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppTestBase {

    @Test
    public void thePushClickActionOpensTheNotificationWithItsImageAndWebLink() {
        Intent push = new Intent("NotificationActivity");
        // The click action is a bare action string, so it must resolve through the manifest to
        // NotificationActivity; resolving it here shows that a tap on the notification lands on
        // that screen.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(push, 0);
        assertEquals(NotificationActivity.class.getName(), target.activityInfo.name);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, push).setup().get();
        TextView title = screen.findViewById(R.id.txtTitleNA);
        // Title and image arrive asynchronously, so the test first waits for the title to show and
        // then for the ImageView to hold a decoded bitmap.
        waitFor(() -> title.getVisibility() == View.VISIBLE);
        assertEquals("New mock test added", title.getText().toString());
        assertEquals("A new mock test is ready. Try it today.", ((TextView) screen.findViewById(R.id.txtMessageNA)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearNA).getVisibility());
        ImageView image = screen.findViewById(R.id.imgNA);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap() != null);

        screen.findViewById(R.id.txtlinkNA).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/rscit/news", web.getDataString());
    }

    @Test
    public void aPushPostsASmallOrABigPictureNotificationThatOpensItsClickAction() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The image field carries the literal text null, and the notification then has no style
        // template, so it is the small kind.
        service.onMessageReceived(push("null"));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification small = shown.get(0);
        assertEquals("Mock test 2", small.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try it today", small.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(small.extras.getString(Notification.EXTRA_TEMPLATE));
        // Sending the content intent only queues the start; idling the main looper lets it run
        // before the started activity is read.
        small.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("NotificationActivity", shadowOf(app).getNextStartedActivity().getAction());

        service.onMessageReceived(push(server.url() + "notification.png"));
        shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, shown.size());
        // Both notifications stay posted and their order in the list is not relied on, so the big
        // one is whichever entry is not the first.
        Notification big = shown.get(0) == small ? shown.get(1) : shown.get(0);
        assertEquals("android.app.Notification$BigPictureStyle", big.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(big.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Mock test 2", big.extras.getString(Notification.EXTRA_TITLE));
    }

    private static RemoteMessage push(String image) {
        Map<String, String> data = new HashMap<>();
        // The image URL travels inside a JSON string under the data key, while title, body and
        // click action go in the notification part.
        data.put("data", "{\"image\":\"" + image + "\"}");
        data.put("sender", "Exam team, RSCIT");
        return new RemoteMessage(data, new RemoteMessage.Notification("Mock test 2", "Try it today", "NotificationActivity"));
    }
}
