/*
 * Holds one ad config entry as public String fields, each with a setter that only assigns it, with
 * no check, trim or conversion, so null or empty values pass through unchanged. There are no
 * getters; readers, the tests included, read the fields directly. Flags, ids and links are all
 * kept as text, so their meaning lies with the code that reads them.
 */
package com.melmebex.livevideochat.livevideocalling;

/**
 * One ad config entry from the ad-config service; the splash sets each field from the key of the
 * same name.
 */
public class Snaptube_Model {

    /**
     * No field has an initial value, so a field whose setter is never called stays null.
     */
    public String app_id;
    /**
     * AdConfigTest serves this empty and expects start-up to go on to Start_Activity, after a
     * toast reading "1".
     */
    public String admob_interid;
    public String admob_bannerid;
    public String admob_nativeid;
    /**
     * gamezop_url and qureka_url are kept as plain strings; nothing here checks that they are
     * well-formed links.
     */
    public String gamezop_url;
    public String qureka_url;
    /**
     * Like every check_ field this is free text rather than a boolean, so any text the service
     * sends is kept unchanged, including its case.
     */
    public String check_gamezop_btn;
    public String check_qureka_btn;
    public String check_ad_native;
    public String check_ad_banner;
    /**
     * AdConfigTest serves "admob", "fb", "FB" and "off" here and expects only the first entry's
     * value to pick the splash ad: "admob" shows the cover for 2000 ms, "FB" for 1000 ms, and
     * "off" shows no ad.
     */
    public String check_ad_splashInter;
    public String check_ad_star_inter;
    public String check_ad_home_inter;
    public String check_ad_videocall_inter;
    public String check_ad_advice_inter;
    public String check_ad_server_inter;
    public String check_ad_exit_inter;
    /**
     * AdConfigTest serves this empty, with the splash ad set to "fb", and expects Start_Activity
     * to open with no extra toast.
     */
    public String fb_inter;
    public String fb_banner;
    public String fb_native;
    public String privacy_policy;
    public String moreapps;
    /**
     * The ten videopath fields, like the five packagename and five imagurl ones below, are
     * separate fields with their own setters, so nothing checks that a series is complete.
     */
    public String videopath1;
    public String videopath2;
    public String videopath3;
    public String videopath4;
    public String videopath5;
    public String videopath6;
    public String videopath7;
    public String videopath8;
    public String videopath9;
    public String videopath10;
    public String packagename1;
    public String packagename2;
    public String packagename3;
    public String packagename4;
    public String packagename5;
    public String imagurl1;
    public String imagurl2;
    public String imagurl3;
    public String imagurl4;
    /**
     * AdConfigTest serves a second entry without this key and expects only the first entry to
     * reach My_App.freewifi_data, while start-up still goes on.
     */
    public String imagurl5;

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public void setCheck_qureka_btn(String check_qureka_btn) {
        this.check_qureka_btn = check_qureka_btn;
    }

    public void setCheck_ad_native(String check_ad_native) {
        this.check_ad_native = check_ad_native;
    }

    public void setCheck_ad_banner(String check_ad_banner) {
        this.check_ad_banner = check_ad_banner;
    }

    public void setCheck_ad_splashInter(String check_ad_splashInter) {
        this.check_ad_splashInter = check_ad_splashInter;
    }

    public void setCheck_ad_star_inter(String check_ad_star_inter) {
        this.check_ad_star_inter = check_ad_star_inter;
    }

    public void setCheck_ad_home_inter(String check_ad_home_inter) {
        this.check_ad_home_inter = check_ad_home_inter;
    }

    public void setCheck_ad_videocall_inter(String check_ad_videocall_inter) {
        this.check_ad_videocall_inter = check_ad_videocall_inter;
    }

    public void setCheck_ad_advice_inter(String check_ad_advice_inter) {
        this.check_ad_advice_inter = check_ad_advice_inter;
    }

    public void setCheck_ad_server_inter(String check_ad_server_inter) {
        this.check_ad_server_inter = check_ad_server_inter;
    }

    public void setCheck_ad_exit_inter(String check_ad_exit_inter) {
        this.check_ad_exit_inter = check_ad_exit_inter;
    }

    public void setFb_inter(String fb_inter) {
        this.fb_inter = fb_inter;
    }

    public void setFb_banner(String fb_banner) {
        this.fb_banner = fb_banner;
    }

    public void setFb_native(String fb_native) {
        this.fb_native = fb_native;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setVideopath1(String videopath1) {
        this.videopath1 = videopath1;
    }

    public void setVideopath2(String videopath2) {
        this.videopath2 = videopath2;
    }

    public void setVideopath3(String videopath3) {
        this.videopath3 = videopath3;
    }

    public void setVideopath4(String videopath4) {
        this.videopath4 = videopath4;
    }

    public void setVideopath5(String videopath5) {
        this.videopath5 = videopath5;
    }

    public void setVideopath6(String videopath6) {
        this.videopath6 = videopath6;
    }

    public void setVideopath7(String videopath7) {
        this.videopath7 = videopath7;
    }

    public void setVideopath8(String videopath8) {
        this.videopath8 = videopath8;
    }

    public void setVideopath9(String videopath9) {
        this.videopath9 = videopath9;
    }

    public void setVideopath10(String videopath10) {
        this.videopath10 = videopath10;
    }

    public void setPackagename1(String packagename1) {
        this.packagename1 = packagename1;
    }

    public void setPackagename2(String packagename2) {
        this.packagename2 = packagename2;
    }

    public void setPackagename3(String packagename3) {
        this.packagename3 = packagename3;
    }

    public void setPackagename4(String packagename4) {
        this.packagename4 = packagename4;
    }

    public void setPackagename5(String packagename5) {
        this.packagename5 = packagename5;
    }

    public void setImagurl1(String imagurl1) {
        this.imagurl1 = imagurl1;
    }

    public void setImagurl2(String imagurl2) {
        this.imagurl2 = imagurl2;
    }

    public void setImagurl3(String imagurl3) {
        this.imagurl3 = imagurl3;
    }

    public void setImagurl4(String imagurl4) {
        this.imagurl4 = imagurl4;
    }

    public void setImagurl5(String imagurl5) {
        this.imagurl5 = imagurl5;
    }
}
