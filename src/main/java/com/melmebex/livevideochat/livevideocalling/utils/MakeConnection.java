/*
 * Passes straight to Connectivity.isConnected, so both always give the same answer.
 */
package com.melmebex.livevideochat.livevideocalling.utils;

import android.content.Context;

import com.melmebex.livevideochat.livevideocalling.Connectivity;

public class MakeConnection {

    public static boolean checkConnection(Context context) {
        return Connectivity.isConnected(context);
    }
}
