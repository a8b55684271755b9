/*
 * Runs the app's splash screen and picks how the app starts. With no connection it shows a
 * blocking dialog whose button closes the activity. Otherwise it checks runtime permissions, then
 * posts the package name to an ad-configuration endpoint. A response with success 1 refills the
 * shared My_App.freewifi_data list, and the first entry's check_ad_splashInter value selects an
 * AdMob interstitial, a Facebook interstitial, or no ad. Most paths end by starting Start_Activity
 * without animation and finishing: after an ad closes or fails, when the request fails, or after a
 * 2000 ms delay on a slow connection.
 */
package com.melmebex.livevideochat.livevideocalling.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.melmebex.livevideochat.livevideocalling.Connectivity;
import com.melmebex.livevideochat.livevideocalling.My_App;
import com.melmebex.livevideochat.livevideocalling.R;
import com.melmebex.livevideochat.livevideocalling.Snaptube_Model;
import com.melmebex.livevideochat.livevideocalling.Start_Activity;
import com.melmebex.livevideochat.livevideocalling.utils.MakeConnection;
import com.melmebex.livevideochat.livevideocalling.utils.UrlCollection;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before any permission or network call, because
     * checkPermission, getdata_Snaptube and the AdMob failure toast all read it.
     */
    private Context mContext;
    private Activity activity;
    /**
     * Passed by requestPermission and matched in onRequestPermissionsResult; results with any
     * other request code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * One client, created with the activity and used for the single configuration POST made in
     * getdata_Snaptube.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Stays 0 until a configuration response is parsed, then holds that response's "success"
     * value.
     */
    int success = 0;
    /**
     * Kept as a field so the delayed Runnable in Fb_splashinter can call show() on the same
     * instance that was loaded.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in admob_inter and read by requestNewInterstitial and the delayed Runnable, so
     * admob_inter must assign it before either runs.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitialAd;
    /**
     * Looked up only after the connectivity check in onCreate passes; the ad listeners show it
     * while a loaded ad waits its delay and hide it before the ad appears.
     */
    LinearLayout showingAd;
    public static InputStream databaseInputStream1;




    /**
     * Requests no title bar and full-screen flags before setContentView, since Android requires
     * window features to be requested before content is set. It then picks one start path: network
     * dialog, permission request, configuration request, or delayed jump to Start_Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        mContext=SplashActivity.this;
        activity=SplashActivity.this;

        // Applies the immersive full-screen flags and installs the listener that re-applies them.
        hideNavigation();
        setContentView(R.layout.activity_splash);

        // With no connection the dialog is shown and onCreate returns before showingAd is looked
        // up, so none of the request, ad or permission paths run.
        if (!MakeConnection.checkConnection(this)) {
            VideoDialogNetwork();
            return;
        }

        showingAd =findViewById(R.id.showingAd);


        try {
            // On API levels above LOLLIPOP (22 and up) the permission check gates everything and
            // the speed check uses isConnectedFast; on 21 and below there is no permission step
            // and the plainer isConnected check is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (checkPermission()) {
                    if (Connectivity.isConnectedFast(SplashActivity.this)) {
                        getdata_Snaptube();
                    } else {
                        // A slow connection skips the configuration request entirely and opens
                        // Start_Activity after 2000 ms.
                        new Handler().postDelayed(this::nextActivity, 2000);
                    }
                } else {
                    // Flow resumes in onRequestPermissionsResult once the user answers the system
                    // dialog.
                    requestPermission();
                }
            } else {
                if (Connectivity.isConnected(SplashActivity.this)) {
                    getdata_Snaptube();
                } else {
                    new Handler().postDelayed(this::nextActivity, 2000);
                }
            }
        }catch (Exception e){

        }





    }

    /**
     * Opens Start_Activity with no transition animation and finishes the splash, so pressing back
     * from Start_Activity doesn't return here.
     */
    private void nextActivity() {
        Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
        in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(in2);
        finish();
    }


    /**
     * Sends the package name as the form field packagename to UrlCollection.AdServiceApi. The
     * result is handled only in the callbacks below, which decide between parsing the ad
     * configuration and moving straight to Start_Activity.
     */
    private void getdata_Snaptube() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post(UrlCollection.AdServiceApi,
                params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject responseObj) {
                        Log.e("Response : ", responseObj.toString());
                        try {
                            // Re-parses the response through its text form; getInt throws
                            // JSONException when "success" is missing or not a number, which lands
                            // in the catch below and opens Start_Activity.
                            JSONObject adhideobj = new JSONObject(String.valueOf(responseObj));
                            success = adhideobj.getInt("success");

                            // Only a value of 1 leads to parsing the "data" array and choosing a
                            // splash ad. Any other value goes straight to Start_Activity.
                            if (success == 1) {
                                JSONArray array = adhideobj.getJSONArray("data");
                                My_App.freewifi_data.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject ob = array.getJSONObject(i);
                                    Log.i("ARRAY : ", "" + ob);
                                    // getString throws JSONException for any missing key, so a
                                    // single absent field in any element ends the loop in the
                                    // catch below; entries added before that element stay in the
                                    // list.
                                    String app_id = ob.getString("app_id");
                                    String admob_interid = ob.getString("admob_interid");
                                    String admob_bannerid = ob.getString("admob_bannerid");
                                    String admob_nativeid = ob.getString("admob_nativeid");
                                    String gamezop_url = ob.getString("gamezop_url");
                                    String qureka_url = ob.getString("qureka_url");
                                    String check_gamezop_btn = ob.getString("check_gamezop_btn");
                                    String check_qureka_btn = ob.getString("check_qureka_btn");
                                    String check_ad_native = ob.getString("check_ad_native");
                                    String check_ad_banner = ob.getString("check_ad_banner");
                                    String check_ad_splashInter = ob.getString("check_ad_splashInter");
                                    String check_ad_home_inter = ob.getString("check_ad_home_inter");
                                    String check_ad_star_inter = ob.getString("check_ad_star_inter");
                                    String check_ad_videocall_inter = ob.getString("check_ad_videocall_inter");
                                    String check_ad_advice_inter = ob.getString("check_ad_advice_inter");
                                    String check_ad_server_inter = ob.getString("check_ad_server_inter");
                                    String check_ad_exit_inter = ob.getString("check_ad_exit_inter");

                                    String fb_inter = ob.getString("fb_inter");
                                    String fb_banner = ob.getString("fb_banner");
                                    String fb_native = ob.getString("fb_native");
                                    String privacy_policy = ob.getString("privacy_policy");
                                    String moreapps = ob.getString("moreapps");
                                    String videopath1 = ob.getString("videopath1");
                                    String videopath2 = ob.getString("videopath2");
                                    String videopath3 = ob.getString("videopath3");
                                    String videopath4 = ob.getString("videopath4");
                                    String videopath5 = ob.getString("videopath5");
                                    String videopath6 = ob.getString("videopath6");
                                    String videopath7 = ob.getString("videopath7");
                                    String videopath8 = ob.getString("videopath8");
                                    String videopath9 = ob.getString("videopath9");
                                    String videopath10 = ob.getString("videopath10");

                                    String packagename1 = ob.getString("packagename1");
                                    String packagename2 = ob.getString("packagename2");
                                    String packagename3 = ob.getString("packagename3");
                                    String packagename4 = ob.getString("packagename4");
                                    String packagename5 = ob.getString("packagename5");
                                    String imagurl1 = ob.getString("imagurl1");
                                    String imagurl2 = ob.getString("imagurl2");
                                    String imagurl3 = ob.getString("imagurl3");
                                    String imagurl4 = ob.getString("imagurl4");
                                    String imagurl5 = ob.getString("imagurl5");


                                    // Each array element becomes one Snaptube_Model carrying all
                                    // of that element's strings, including ad unit ids, feature
                                    // switches, video paths, package names and image URLs.
                                    Snaptube_Model ads_snaptube = new Snaptube_Model();
                                    ads_snaptube.setApp_id(app_id);
                                    ads_snaptube.setAdmob_interid(admob_interid);
                                    ads_snaptube.setAdmob_bannerid(admob_bannerid);
                                    ads_snaptube.setAdmob_nativeid(admob_nativeid);
                                    ads_snaptube.setGamezop_url(gamezop_url);
                                    ads_snaptube.setQureka_url(qureka_url);
                                    ads_snaptube.setCheck_gamezop_btn(check_gamezop_btn);
                                    ads_snaptube.setCheck_qureka_btn(check_qureka_btn);
                                    ads_snaptube.setCheck_ad_native(check_ad_native);
                                    ads_snaptube.setCheck_ad_banner(check_ad_banner);
                                    ads_snaptube.setCheck_ad_splashInter(check_ad_splashInter);
                                    ads_snaptube.setCheck_ad_star_inter(check_ad_star_inter);
                                    ads_snaptube.setCheck_ad_home_inter(check_ad_home_inter);
                                    ads_snaptube.setCheck_ad_videocall_inter(check_ad_videocall_inter);
                                    ads_snaptube.setCheck_ad_advice_inter(check_ad_advice_inter);
                                    ads_snaptube.setCheck_ad_server_inter(check_ad_server_inter);
                                    ads_snaptube.setCheck_ad_exit_inter(check_ad_exit_inter);
                                    ads_snaptube.setFb_inter(fb_inter);
                                    ads_snaptube.setFb_banner(fb_banner);
                                    ads_snaptube.setFb_native(fb_native);
                                    ads_snaptube.setPrivacy_policy(privacy_policy);
                                    ads_snaptube.setMoreapps(moreapps);

                                    ads_snaptube.setVideopath1(videopath1);
                                    ads_snaptube.setVideopath2(videopath2);
                                    ads_snaptube.setVideopath3(videopath3);
                                    ads_snaptube.setVideopath4(videopath4);
                                    ads_snaptube.setVideopath5(videopath5);
                                    ads_snaptube.setVideopath6(videopath6);
                                    ads_snaptube.setVideopath7(videopath7);
                                    ads_snaptube.setVideopath8(videopath8);
                                    ads_snaptube.setVideopath9(videopath9);
                                    ads_snaptube.setVideopath10(videopath10);
                                    ads_snaptube.setPackagename1(packagename1);
                                    ads_snaptube.setPackagename2(packagename2);
                                    ads_snaptube.setPackagename3(packagename3);
                                    ads_snaptube.setPackagename4(packagename4);
                                    ads_snaptube.setPackagename5(packagename5);
                                    ads_snaptube.setImagurl1(imagurl1);
                                    ads_snaptube.setImagurl2(imagurl2);
                                    ads_snaptube.setImagurl3(imagurl3);
                                    ads_snaptube.setImagurl4(imagurl4);
                                    ads_snaptube.setImagurl5(imagurl5);


                                    // The shared list is emptied before this response's entries
                                    // are appended, and the code below reads index 0. So the splash
                                    // ad choice comes from the first entry parsed here.
                                    My_App.freewifi_data.add(ads_snaptube);

                                }

                                // Speed is checked again after the response arrives; if the link
                                // is now slow, no ad is loaded and Start_Activity opens at once.
                                if (Connectivity.isConnectedFast(SplashActivity.this)) {

                                    // Matching ignores case, so "AdMob" and "admob" both pick the
                                    // AdMob path and "FB" or "fb" the Facebook path; any other
                                    // value, including "off", opens Start_Activity immediately.
                                    if (My_App.freewifi_data.get(0).check_ad_splashInter.equalsIgnoreCase("admob")) {
                                        admob_inter();
                                    } else if (My_App.freewifi_data.get(0).check_ad_splashInter.equalsIgnoreCase("fb")) {
                                        Fb_splashinter();
                                    }else if (My_App.freewifi_data.get(0).check_ad_splashInter.equalsIgnoreCase("off")){
                                        Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                                        in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(in2);
                                        finish();
                                    }else{
                                        Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                                        in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        startActivity(in2);
                                        finish();
                                    }
                                } else {
                                    nextActivity();
                                }
                            } else {
                                nextActivity();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                            in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(in2);
                            finish();
                        }
                    }

                    // Opens Start_Activity first and only then logs the body; the JSON-shaped
                    // failure overloads below forward here, so all three failure forms navigate
                    // the same way.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                        in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(in2);
                        finish();
                        Log.e("Response : ", responseString);
                    }

                    // No response at all (server down, connection refused, timeout) and an error
                    // body that is JSON arrive in these forms.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // String.valueOf turns a null errorResponse into the text "null" before
                        // forwarding, so the String overload always receives some text for this
                        // case.
                        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                        // Same forwarding as the JSONObject overload, for an error body that
                        // parsed as a JSON array.
                        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
                    }

                    // A JSON array in place of the object can't be used either.
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                        // Goes straight to Start_Activity without touching My_App.freewifi_data.
                        nextActivity();
                    }

                    // Runs after either success or failure; it adds nothing beyond the superclass
                    // behaviour.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Creates an AdMob interstitial with the first configuration entry's admob_interid, attaches
     * the listener, then starts loading. Loading is asynchronous, so navigation happens only in
     * the listener: a closed or failed ad opens Start_Activity, and a loaded ad is shown after a
     * 2000 ms wait.
     */
    public void admob_inter() {
        admobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            admobInterstitialAd.setAdUnitId(My_App.freewifi_data.get(0).admob_interid);
            admobInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                        Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                        in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(in2);
                        finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // The failure code is shown as a toast; "" + i turns the int into text, e.g.
                    // code 3 shows "3". Start_Activity then opens as on close.
                    Toast.makeText(mContext, "" + i, Toast.LENGTH_SHORT).show();
                    Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                    in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(in2);
                    finish();
                }

                @Override
                public void onAdLoaded() {
                    // showingAd stays visible for 2000 ms before the ad is shown, twice the 1000
                    // ms wait used on the Facebook path.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            admobInterstitialAd.show();
                        }
                    }, 2000);

                }
            });
            // The listener is attached before loading starts, so the load and failure callbacks
            // can't fire before it is in place.
            requestNewInterstitial();
        } catch (Exception e) {
        }

    }

    /**
     * Builds a request that registers a test device id and loads it into admobInterstitialAd, so
     * it must only be called after admob_inter has assigned that field.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        admobInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the Facebook interstitial with the application context and the first configuration
     * entry's fb_inter placement id, attaches the listener, then loads. Only the dismiss, error
     * and load callbacks act; display, click and impression do nothing.
     */
    public void Fb_splashinter() {
        interstitialAd = new InterstitialAd(getApplicationContext(), My_App.freewifi_data.get(0).fb_inter);
        try {
                interstitialAd.setAdListener(new InterstitialAdListener() {

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                                // Closing the ad is the normal way forward from the Facebook path.
                                Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                                in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(in2);
                                finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                                // A load or display error takes the same route as dismissal, so a
                                // failed ad still reaches Start_Activity.
                                Intent in2 = new Intent(SplashActivity.this, Start_Activity.class);
                                in2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(in2);
                                finish();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // showingAd is visible for 1000 ms before show() is called on the loaded
                        // ad.
                        showingAd.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                showingAd.setVisibility(View.GONE);
                                interstitialAd.show();
                            }
                        }, 1000);




                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                // Loading starts only after the listener is attached, so onAdLoaded and onError
                // reach this listener.
                interstitialAd.loadAd();
        } catch (Exception e) {
            // A setup exception is only logged here; no navigation call follows it.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    /**
     * Only calls the superclass; nothing is re-checked when the activity returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Returns true when any one of the five permissions is granted, since the results are joined
     * with ||. For example, with only CAMERA granted it returns true and onCreate goes on to the
     * connectivity check instead of requestPermission.
     */
    private boolean checkPermission() {
        int writeStorage = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int readPhoneState = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        int recordAudio = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);

        return writeStorage == PackageManager.PERMISSION_GRANTED || readStorage == PackageManager.PERMISSION_GRANTED ||
                camera == PackageManager.PERMISSION_GRANTED || readPhoneState == PackageManager.PERMISSION_GRANTED ||
                recordAudio == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for all five permissions in one system dialog; the array order fixes the order of
     * grantResults in onRequestPermissionsResult, where indexes 0 and 1 are the two storage
     * permissions.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE, CAMERA, READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Proceeds only when results 0 and 1, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE,
        // are both granted; camera, phone state and audio results are not checked. An empty result
        // array or a denial of either storage permission finishes the splash without opening
        // Start_Activity.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the onCreate connectivity branch: fast link loads the configuration,
                // slow link opens Start_Activity after 2000 ms.
                if (Connectivity.isConnectedFast(SplashActivity.this)) {
                    getdata_Snaptube();
                } else {
                    new Handler().postDelayed(this::nextActivity, 2000);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * On KitKat (API 19) and later it hides the status and navigation bars with sticky immersive
     * flags; on older levels nothing is changed.
     */
    public void hideNavigation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
            final View decorView = getWindow().getDecorView();
            // Re-apply immersive mode whenever the system bars become visible again
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // The cleared FULLSCREEN bit, as after the user swipes the bars in, is the
                    // trigger. When the bit is already set the listener does nothing, so
                    // re-applying the flags doesn't cause repeated re-application.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        );
                    }
                }
            });
        }

    }

    /**
     * Held as a field so a repeat call can dismiss the earlier dialog before creating a new one.
     */
    public Dialog videoDialognw;

    /**
     * Shows the no-network dialog. Because it can't be cancelled, its ok button is the only way
     * out, and that button also finishes the activity, so this path ends without opening
     * Start_Activity.
     */
    private void VideoDialogNetwork() {
        if (videoDialognw != null && videoDialognw.isShowing()) {
            videoDialognw.dismiss();
            videoDialognw = null;
        }
            videoDialognw = new Dialog(SplashActivity.this, R.style.Transparent);
            videoDialognw.setContentView(R.layout.networkdilog);
        // Blocks dismissal by the back key or a touch outside, so the user can leave only through
        // the ok button.
        videoDialognw.setCancelable(false);
            TextView tv_ok = videoDialognw.findViewById(R.id.ok);

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoDialognw.dismiss();
                    finish();
                }
            });

            // Showing a dialog on an activity that is already finishing can fail because its
            // window is going away, so show() is skipped in that case.
            if (!SplashActivity.this.isFinishing())
                videoDialognw.show();

    }


}
