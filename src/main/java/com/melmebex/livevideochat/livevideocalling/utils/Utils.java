/*
 * Keeps app-wide settings as public static mutable fields, shared by all code without an instance:
 * flags start false, the URL, dialog and ad strings start empty, and the placement ids hold
 * placeholder text meant to be replaced.
 */
package com.melmebex.livevideochat.livevideocalling.utils;

public class Utils {
    public static boolean IS_REDIRECT = false;
    public static boolean IS_CANCEL = false;
    public static String REDIRECT_URL = "";
    public static String LICENSE_KEY = "";
    public static String MSG_DIALOG = "";
    public static String TITLE_DIALOG = "";
    /**
     * Empty until assigned, so code reading these before that gets an empty string rather than
     * null.
     */
    public static String G_BANNER = "";
    public static String G_INTERSTITIAL = "";
    public static String G_NATIVE = "";

    /**
     * Each numbered slot is its own field, so another slot needs a new field rather than an index.
     */
    public static String NATIVE_BANNER_1 = "YOUR_NATIVE_BANNER_1_PLACEMENT_ID";
    public static String NATIVE_BANNER_2 = "YOUR_NATIVE_BANNER_2_PLACEMENT_ID";
    public static String NATIVE_BANNER_3 = "YOUR_NATIVE_BANNER_3_PLACEMENT_ID";
    public static String NATIVE_BANNER_4 = "YOUR_NATIVE_BANNER_4_PLACEMENT_ID";


    public static String NATIVE_1 = "YOUR_NATIVE_1_PLACEMENT_ID";
    public static String NATIVE_2 = "YOUR_NATIVE_2_PLACEMENT_ID";
    public static String NATIVE_3 = "YOUR_NATIVE_3_PLACEMENT_ID";

    public static String INTERSTITIAL_1 = "YOUR_INTERSTITIAL_1_PLACEMENT_ID";
    public static String INTERSTITIAL_2 = "YOUR_INTERSTITIAL_2_PLACEMENT_ID";
    public static String INTERSTITIAL_3 = "YOUR_INTERSTITIAL_3_PLACEMENT_ID";
    public static String INTERSTITIAL_4 = "YOUR_INTERSTITIAL_4_PLACEMENT_ID";
}
