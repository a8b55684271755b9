/*
 * Sets the room and device ids through separate getInstance calls and expects to read them back,
 * so the state must outlive each call.
 */
package com.melmebex.livevideochat.livevideocalling.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GettersetterTest {

    @Test
    public void oneSharedInstanceHoldsTheIds() {
        Gettersetter.getInstance().setRoomid("room-7");
        Gettersetter.getInstance().setAndroidid("device-42");
        assertEquals("room-7", Gettersetter.getInstance().getRoomid());
        assertEquals("device-42", Gettersetter.getInstance().getAndroidid());
    }
}
