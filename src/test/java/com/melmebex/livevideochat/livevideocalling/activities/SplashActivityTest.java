/*
 * Starts SplashActivity with EDGE as the default link and checks its timing, its offline dialog,
 * its permission request and its full-screen flags. Time advances only through the main looper's
 * idleFor and is measured with SystemClock.uptimeMillis, so each timing check sits on an exact
 * millisecond. My_App.freewifi_data is emptied first and, on a slow link, must stay empty.
 */
package com.melmebex.livevideochat.livevideocalling.activities;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import com.melmebex.livevideochat.livevideocalling.My_App;
import com.melmebex.livevideochat.livevideocalling.R;
import com.melmebex.livevideochat.livevideocalling.StartApp;
import com.melmebex.livevideochat.livevideocalling.Start_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash without the config service: a slow link, offline, permissions, full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Compared with assertEquals, so one flag too many or too few fails the check.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Before
    public void setUp() {
        My_App.freewifi_data.clear();
        // Each test starts on a connected but slow link unless it sets another.
        StartApp.setNetwork("edge");
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Start_Activity opens 2 s after start (uptime millis), and not before.
     */
    private static void assertOpensTwoSecondsAfter(long start, SplashActivity splash) {
        // Idles to 1 ms before the mark: with start at 100 and the clock at 150, it idles 1949 ms
        // to 2099, and the next 1 ms reaches 2100.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        // opened takes intents off the queue, so null here means nothing has started yet.
        assertNull(StartApp.opened(splash));
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Start_Activity.class.getName(), StartApp.opened(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void slowLinkWaitsTwoSeconds() {
        grant(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        long start = SystemClock.uptimeMillis();
        assertOpensTwoSecondsAfter(start, Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The slow path never fills the config list.
        assertTrue(My_App.freewifi_data.isEmpty());
    }

    @Test
    public void offlineDialogOnlyClosesTheApp() {
        StartApp.setNetwork("none");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, and the splash stays up until OK is tapped.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(splash.isFinishing());

        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // OK closes the dialog and finishes the splash without starting any screen.
        assertTrue(splash.isFinishing());
        assertNull(StartApp.opened(splash));
    }

    @Test
    public void permissionsAskedWhenNoneGranted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // All five are asked, in this order, when none is granted.
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA, READ_PHONE_STATE, RECORD_AUDIO),
                Arrays.asList(asked.requestedPermissions));
        long start = SystemClock.uptimeMillis();
        // Granting the two storage permissions is enough: the three denials still lead to
        // Start_Activity 2 s later.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED});
        assertOpensTwoSecondsAfter(start, splash);

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A second splash answered with the first request's code and list; denying
        // READ_EXTERNAL_STORAGE finishes it at once, and nothing opens even 2 s later.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(splash.isFinishing());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(StartApp.opened(splash));

        // Only CAMERA is granted through the shadow here; with it the splash asks for nothing and
        // still opens Start_Activity after 2 s.
        grant(CAMERA);
        start = SystemClock.uptimeMillis();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertOpensTwoSecondsAfter(start, splash);
    }

    @Test
    public void fullScreenComesBackWithTheBars() {
        grant(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // FLAG_FULLSCREEN is set on the window as well as the immersive flags on the decor view.
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        View decor = splash.getWindow().getDecorView();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());

        // Clearing the flags and dispatching the change mimics the bars coming back;
        // setSystemUiVisibility alone would not call the splash's listener, which must restore all
        // six flags.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
    }
}
