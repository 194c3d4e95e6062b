/*
 * Carries the play parameters returned by the watch request. playurl and hid come from JSON, while
 * currentWatchType is set locally after the request, with -1 meaning not set. VideoLiveBroadcast
 * holds an instance and reads the play path, hid and current watch type from it.
 */
package com.nd.sdp.live.core.play.entity;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.live.core.base.BaseEntity;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.commons.util.language.StringUtils;

public class PlayParams extends BaseEntity {

    public static final Creator<PlayParams> CREATOR = new Creator<PlayParams>() {
        @Override
        public PlayParams createFromParcel(Parcel in) {
            return new PlayParams(in);
        }

        @Override
        public PlayParams[] newArray(int size) {
            return new PlayParams[size];
        }
    };

    @JsonProperty("playurl")
    String playurl = "";
    @JsonProperty("hid")
    String hid = "";

    /**
     * Has no JSON property and is left out of the parcel, so an unparceled instance always reports
     * -1 here, which makes VideoLiveBroadcast fall back to its default type.
     */
    private int currentWatchType = -1;

    public PlayParams(){}

    protected PlayParams(Parcel in) {
        playurl = in.readString();
        hid = in.readString();
    }

    public PlayParams(String playUrl, String hid, int currentWatchType) {
        this.currentWatchType = currentWatchType;
        this.playurl = playUrl;
        this.hid = hid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playurl);
        dest.writeString(hid);
    }

    public int getCurrentWatchType() {
        return currentWatchType;
    }

    public String getHid() {
        return hid;
    }

    public String getPlayurl() {
        return playurl;
    }

    public void setCurrentWatchType(int currentWatchType) {
        this.currentWatchType = currentWatchType;
    }

    /**
     * Valid means playurl is non-empty; VideoLiveBroadcast.getPlayPath returns no url for an
     * invalid instance.
     */
    public boolean isVaild() {
        AppDebugUtils.logd(getClass().getSimpleName(), "isVaild playurl = "+playurl);
        return !StringUtils.isEmpty(playurl);
    }

    @Override
    public String toString() {
        return "playurl:" + playurl + " ---- hid:" + hid + " ---- currentWatchType" + currentWatchType;
    }
}
