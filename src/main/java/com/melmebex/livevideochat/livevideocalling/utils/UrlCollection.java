package com.melmebex.livevideochat.livevideocalling.utils;

public class UrlCollection {

    /**
     * Room data update endpoint; not final, so it can be reassigned at runtime.
     */
    public static String RoomIdGet="http://api.example/LiveTalky/UpdateRoomDataToDb";

    /**
     * Ad config endpoint that the splash posts its package name to; not final, so it can be
     * pointed at another server.
     */
    public static String AdServiceApi="https://adservice.example/projectmanage/manage/adserviceapi.php";

}
