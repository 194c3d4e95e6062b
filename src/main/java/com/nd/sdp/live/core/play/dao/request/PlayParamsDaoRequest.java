/*
 * Body of the watch request posted by LiveChargingStartDao, serialized through its Jackson
 * properties as plat and watch_type, and also parcelable.
 */
package com.nd.sdp.live.core.play.dao.request;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.live.core.base.BaseEntity;

public class PlayParamsDaoRequest extends BaseEntity {

    public static final Creator<PlayParamsDaoRequest> CREATOR = new Creator<PlayParamsDaoRequest>() {
        @Override
        public PlayParamsDaoRequest createFromParcel(Parcel in) {
            return new PlayParamsDaoRequest(in);
        }

        @Override
        public PlayParamsDaoRequest[] newArray(int size) {
            return new PlayParamsDaoRequest[size];
        }
    };

    @JsonProperty("plat")
    private String plat = "android";
    @JsonProperty("watch_type")
    private int watch_type = 1;

    public PlayParamsDaoRequest(){}

    public PlayParamsDaoRequest(int type){
        plat = "android";
        // Negative types fall back to 1, so -1 becomes 1, while 0 is sent as is.
        watch_type = type < 0 ? 1 : type;
    }

    /**
     * Reads plat then watch_type, the same order writeToParcel writes them; changing one side
     * alone shifts every later value.
     */
    protected PlayParamsDaoRequest(Parcel in) {
        plat = in.readString();
        watch_type = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(plat);
        dest.writeInt(watch_type);
    }
}
