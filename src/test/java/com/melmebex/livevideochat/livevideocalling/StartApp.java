/*
 * Runs the splash start-up end to end under Robolectric and narrates it on standard output. run
 * starts the local config server, sets the network, starts SplashActivity and answers any
 * permission request. It then polls with runUntil, reporting cover changes, new toasts and open
 * dialogs until the splash finishes, and opened finds the screen it started. setNetwork, runUntil
 * and opened are public static because the other tests reuse them.
 */
package com.melmebex.livevideochat.livevideocalling;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmebex.livevideochat.livevideocalling.activities.SplashActivity;
import com.melmebex.livevideochat.livevideocalling.utils.UrlCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import adservice.AdServiceServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as the phone:
 * mvn -B test -Dtest=StartApp [-Dconfig=FILE] [-Dnetwork=wifi|edge|none] [-Dpermissions=grant|deny]
 * It starts the ad-config stand-in on 127.0.0.1 and points the app at it, starts SplashActivity,
 * answers the permission prompt, taps OK on the offline dialog, and lets time pass until the splash
 * opens another screen or closes, printing what a user would see.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // The path is read relative to the working directory; without -Dconfig the shipped
        // stubs/adservice.json is served.
        AdServiceServer server = new AdServiceServer(Paths.get(System.getProperty("config", "stubs/adservice.json")));
        // Set before the activity is built, so the splash's request goes to this local server.
        UrlCollection.AdServiceApi = server.url();
        String network = System.getProperty("network", "wifi");
        setNetwork(network);
        try {
            say("network: " + network + "; starting SplashActivity");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
            if (asked != null) {
                boolean grant = !"deny".equals(System.getProperty("permissions", "grant"));
                say("permissions asked: " + Arrays.toString(asked.requestedPermissions) + "; answer: " + (grant ? "grant" : "deny"));
                if (grant) {
                    // Granted in the shadow application too, so later permission checks agree with
                    // the results passed below.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                }
                int[] results = new int[asked.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            }
            View showingAd = splash.findViewById(R.id.showingAd);
            // Held in an array so the lambda can update them; starting at GONE means a cover shown
            // at start-up is reported.
            int[] seen = {0, View.GONE}; // toasts shown, showingAd's visibility
            runUntil(() -> {
                if (showingAd.getVisibility() != seen[1]) {
                    seen[1] = showingAd.getVisibility();
                    say(seen[1] == View.VISIBLE ? "on screen: " + text(showingAd) : "the ad cover goes");
                }
                for (; seen[0] < ShadowToast.shownToastCount(); seen[0]++) {
                    say("toast: " + ShadowToast.getTextOfLatestToast());
                }
                // The latest dialog stays the latest after it closes, so isShowing keeps OK from
                // being tapped twice.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    say("dialog" + (shadowOf(dialog).isCancelable() ? "" : " (can't be cancelled)")
                            + ": " + text(dialog.getWindow().getDecorView()) + "- tapping OK");
                    dialog.findViewById(R.id.ok).performClick();
                }
                return splash.isFinishing();
            }, 100);
            Intent next = opened(splash);
            if (next != null) {
                say("opens: " + next.getComponent().getShortClassName());
                Robolectric.buildActivity(Start_Activity.class, next).setup();
                say("Start_Activity is showing");
            }
            say(splash.isFinishing() ? "the splash closes" : "the splash is still up");
        } finally {
            server.stop();
        }
    }

    private static void say(String line) {
        System.out.println("[phone] " + line);
    }

    /**
     * Collects text depth-first: a TextView gives its text plus a space, a group joins its
     * children in order, and any other view gives an empty string; a layout holding TextViews "A"
     * and "B" yields "A B ".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * wifi, lte, edge, or none (offline).
     */
    public static void setNetwork(String network) {
        int type = network.equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        // Names other than lte and edge get subtype 0, TelephonyManager.NETWORK_TYPE_UNKNOWN,
        // which isConnectedFast calls slow; for wifi the subtype is never read.
        int subtype = network.equals("lte") ? TelephonyManager.NETWORK_TYPE_LTE : network.equals("edge") ? TelephonyManager.NETWORK_TYPE_EDGE : 0;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // none removes the active network, so Connectivity.getNetworkInfo returns null and every
        // check reports offline.
        shadowOf(cm).setActiveNetworkInfo(network.equals("none") ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Lets up to 30 s of real time pass, the phone's clock moving stepMillis a turn, until done holds.
     */
    public static boolean runUntil(BooleanSupplier done, long stepMillis) throws InterruptedException {
        // The deadline is on the wall clock while idleFor moves only the looper's clock: at most
        // about 3000 turns of 10 ms, so with stepMillis 100 the phone may see up to roughly 300 s
        // pass.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Runs every main-thread task due within the step; with stepMillis 0 the clock stands
            // still and only tasks already due run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            // Gives background threads, such as an HTTP request, real time to progress between
            // steps.
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /**
     * The next screen the activity started, passing over the permission prompt; null if none.
     */
    public static Intent opened(Activity activity) {
        Intent next;
        do {
            // Each call takes the intent off Robolectric's queue, so a later call returns later
            // starts and never the same intent again.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }
}
