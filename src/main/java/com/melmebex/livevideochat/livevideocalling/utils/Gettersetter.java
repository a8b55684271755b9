/*
 * Keeps a room id and an Android id in one lazily created shared instance, so every caller of
 * getInstance reads and writes the same strings.
 */
package com.melmebex.livevideochat.livevideocalling.utils;

public class Gettersetter {

    public static Gettersetter instance = null;
    public String Roomid = "";

    /**
     * Builds the instance on first call only; because the field is public, assigning it null makes
     * the next call start a fresh, empty instance.
     */
    public static Gettersetter getInstance() {
        if (instance == null) {
            instance = new Gettersetter();
        }
        return instance;
    }

    public String getRoomid() {
        return Roomid;
    }

    public void setRoomid(String roomid) {
        Roomid = roomid;
    }

    private String androidid="";

    public String getAndroidid() {
        return androidid;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }
}
