/*
 * Runs SplashActivity against a local AdServiceServer whose JSON file each test rewrites, and
 * checks which screen follows, whether and how long the ad cover shows, and what reaches
 * My_App.freewifi_data. Each test gets a fresh temp file and server, an empty list, WiFi and
 * granted storage permissions. serve writes the whole file, entry derives entries from the first
 * shipped one, and start parks the splash's request so the link can be switched first.
 */
package com.melmebex.livevideochat.livevideocalling.activities;

import android.view.View;

import com.melmebex.livevideochat.livevideocalling.My_App;
import com.melmebex.livevideochat.livevideocalling.R;
import com.melmebex.livevideochat.livevideocalling.StartApp;
import com.melmebex.livevideochat.livevideocalling.Start_Activity;
import com.melmebex.livevideochat.livevideocalling.utils.UrlCollection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adservice.AdServiceServer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up with the ad-config stand-in running: WiFi, storage permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    private static final String PACKAGE = "com.melmebex.livevideochat.livevideocalling";
    private Path data;
    private AdServiceServer server;

    @Before
    public void setUp() throws Exception {
        // Tests rewrite this file mid-test and expect the new content, so the server answers from
        // the file as it is at each request.
        data = Files.createTempFile("adservice", ".json");
        server = new AdServiceServer(data);
        UrlCollection.AdServiceApi = server.url();
        // The list is static, so it is emptied here and again before each further start within a
        // test.
        My_App.freewifi_data.clear();
        StartApp.setNetwork("wifi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        Files.delete(data);
    }

    /**
     * The shipped entry with key set to value, or without key when value is null.
     */
    private static JSONObject entry(String key, String value) throws Exception {
        JSONObject entry = new JSONObject(Files.readString(Paths.get("stubs/adservice.json"))).getJSONArray(PACKAGE).getJSONObject(0);
        return entry.put(key, value);
    }

    private void serve(JSONObject... entries) throws Exception {
        // Entries keep argument order, which is the order in which the splash stores them.
        Files.writeString(data, new JSONObject().put(PACKAGE, new JSONArray(Arrays.asList(entries))).toString());
    }

    /**
     * Starts the splash on WiFi. Its request is held until the splash is up and the link is
     * responseNetwork, so the response never arrives during start-up.
     */
    private static SplashActivity start(String responseNetwork) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        ExecutorService requests = Executors.newSingleThreadExecutor();
        CountDownLatch up = new CountDownLatch(1);
        // Blocks the pool's only thread until up counts down, so the request the splash submits
        // during setup waits behind it.
        requests.submit(() -> {
            up.await();
            return null;
        });
        // Installed on the activity before setup runs onCreate, so the request already uses this
        // pool.
        controller.get().client_snaptube.setThreadPool(requests);
        SplashActivity splash = controller.setup().get();
        // The link is switched before the request is released: start("edge") begins on WiFi but
        // handles the answer on EDGE.
        StartApp.setNetwork(responseNetwork);
        up.countDown();
        requests.shutdown();
        return splash;
    }

    private static SplashActivity start() {
        return start("wifi");
    }

    private static void assertOpensStartActivity(SplashActivity splash) throws Exception {
        // With a step of 0 the phone's clock stands still, so this passes only when the splash
        // finishes with no delay left pending.
        assertTrue(StartApp.runUntil(splash::isFinishing, 0));
        assertEquals(Start_Activity.class.getName(), StartApp.opened(splash).getComponent().getClassName());
    }

    /**
     * The first entry's splash ad shows: the cover for pauseMillis, then the ad, whose close opens Start_Activity.
     */
    private static void assertSplashAd(long pauseMillis) throws Exception {
        SplashActivity splash = start();
        View showingAd = splash.findViewById(R.id.showingAd);
        assertTrue(StartApp.runUntil(() -> showingAd.getVisibility() == View.VISIBLE, 0));
        // Advances to 1 ms before the pause ends, for example 1999 ms of 2000, when the cover must
        // still show and nothing may have opened.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(pauseMillis - 1));
        assertEquals(View.VISIBLE, showingAd.getVisibility());
        assertNull(StartApp.opened(splash));
        // The last millisecond hides the cover; Start_Activity must then open with the clock
        // standing still.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, showingAd.getVisibility());
        assertOpensStartActivity(splash);
    }

    @Test
    public void firstEntryChoosesTheSplashAd() throws Exception {
        serve(entry("check_ad_splashInter", "admob"), entry("check_ad_splashInter", "fb"));
        assertSplashAd(2000);
        assertEquals(2, My_App.freewifi_data.size());
        // Both entries are stored in order, but the second entry's "fb" plays no part in the
        // choice.
        assertEquals("fb", My_App.freewifi_data.get(1).check_ad_splashInter);

        My_App.freewifi_data.clear();
        // The reverse pair: "FB" first gives a 1000 ms cover, and the second entry's "admob" is
        // ignored.
        serve(entry("check_ad_splashInter", "FB"), entry("check_ad_splashInter", "admob"));
        assertSplashAd(1000);
    }

    @Test
    public void offOrASlowLinkAgainSkipsTheAd() throws Exception {
        serve(entry("check_ad_splashInter", "off"));
        SplashActivity splash = start();
        assertOpensStartActivity(splash);
        assertEquals(1, My_App.freewifi_data.size());

        My_App.freewifi_data.clear();
        serve(entry("check_ad_splashInter", "admob"));
        // Unlike SplashActivityTest, where a start on EDGE waits 2 s, a start on WiFi answered on
        // EDGE opens Start_Activity at once, with no cover.
        splash = start("edge");
        assertOpensStartActivity(splash);
        assertEquals(View.GONE, splash.findViewById(R.id.showingAd).getVisibility());
    }

    @Test
    public void anAdThatFailsToLoadGoesOn() throws Exception {
        // An empty admob_interid makes the ad fail; start-up goes on and the latest toast reads
        // "1".
        serve(entry("admob_interid", ""));
        assertOpensStartActivity(start());
        assertEquals("1", ShadowToast.getTextOfLatestToast());

        My_App.freewifi_data.clear();
        serve(entry("check_ad_splashInter", "fb").put("fb_inter", ""));
        assertOpensStartActivity(start());
        // The count includes the earlier toast, so a failed fb ad adds none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anUnusableConfigGoesOn() throws Exception {
        // The second entry, lacking imagurl5, is not stored, yet start-up goes on.
        serve(entry("check_ad_splashInter", "admob"), entry("imagurl5", null));
        assertOpensStartActivity(start());
        assertEquals(1, My_App.freewifi_data.size());

        Files.writeString(data, "{}");
        assertOpensStartActivity(start());

        // With the server stopped the request fails to connect, and start-up must still go on.
        server.stop();
        assertOpensStartActivity(start());
    }

    @Test
    public void aJsonArrayAnswerGoesOn() throws Exception {
        for (int status : new int[]{200, 500}) {
            // Port 0 picks a free loopback port for each pass; the 2 in sendResponseHeaders is the
            // byte length of "[]".
            HttpServer arrays = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            arrays.createContext("/", exchange -> {
                exchange.sendResponseHeaders(status, 2);
                exchange.getResponseBody().write("[]".getBytes());
                exchange.close();
            });
            arrays.start();
            UrlCollection.AdServiceApi = "http://127.0.0.1:" + arrays.getAddress().getPort() + "/";
            assertOpensStartActivity(start());
            arrays.stop(0);
        }
    }
}
