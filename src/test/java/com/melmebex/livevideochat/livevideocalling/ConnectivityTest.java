/*
 * Checks isConnected, MakeConnection.checkConnection and isConnectedFast against four links set
 * through StartApp.setNetwork.
 */
package com.melmebex.livevideochat.livevideocalling;

import android.content.Context;

import com.melmebex.livevideochat.livevideocalling.utils.MakeConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void fastMeansWifiOr3gAndNewer() {
        Context context = RuntimeEnvironment.getApplication();
        // Each row holds the network name, whether it should be connected and whether it should be
        // fast: edge is connected yet slow, and none is neither because setNetwork leaves no
        // active network.
        String[][] cases = {{"wifi", "true", "true"}, {"lte", "true", "true"}, {"edge", "true", "false"}, {"none", "false", "false"}};
        for (String[] network : cases) {
            StartApp.setNetwork(network[0]);
            // The network name is the assertion message, so a failure names its row.
            assertEquals(network[0], Boolean.parseBoolean(network[1]), Connectivity.isConnected(context));
            assertEquals(network[0], Boolean.parseBoolean(network[1]), MakeConnection.checkConnection(context));
            assertEquals(network[0], Boolean.parseBoolean(network[2]), Connectivity.isConnectedFast(context));
        }
    }
}
