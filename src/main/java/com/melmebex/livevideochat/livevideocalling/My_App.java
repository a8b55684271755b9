/*
 * Keeps app-wide state in a static list, so it lasts as long as the process; tests clear it before
 * each start.
 */
package com.melmebex.livevideochat.livevideocalling;

import android.app.Application;

import java.util.ArrayList;

public class My_App extends Application {

    /**
     * The ad config entries that the splash loads, in the order the service sent them.
     */
    public static ArrayList<Snaptube_Model> freewifi_data = new ArrayList<>();
}
