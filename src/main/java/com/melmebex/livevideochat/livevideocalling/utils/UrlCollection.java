package com.melmebex.livevideochat.livevideocalling.utils;

public class UrlCollection {

    /**
     * Room data update endpoint; not final, so it can be reassigned at runtime.
     */
    public static String RoomIdGet="http://api.example/LiveTalky/UpdateRoomDataToDb";

}
