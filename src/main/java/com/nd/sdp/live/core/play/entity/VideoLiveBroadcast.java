/*
 * Describes one broadcast as returned by the query request, with JSON mapped field by field
 * through Jackson names, plus a PlayParams attached afterwards with setPlayParams. Derived getters
 * combine the two: getPlayPath needs a live status and valid params, getCurrentWatchType prefers
 * the watch type stamped on the params, and getHid reads the params. The object and its attached
 * params are parcelable; writeToParcel and the Parcel constructor list the fields in one shared
 * order.
 */
package com.nd.sdp.live.core.play.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.live.core.base.BaseEntity;
import com.nd.sdp.live.core.base.utils.AppDebugUtils;
import com.nd.smartcan.commons.util.language.StringUtils;
import com.nd.smartcan.content.CsManager;

import java.util.ArrayList;
import java.util.List;

public class VideoLiveBroadcast extends BaseEntity {

    /**
     * Values of broadcast_status; isLiving tests only for STATUS_BROADCASTING, so any other value,
     * known or not, counts as not live.
     */
    public static final int STATUS_NOT_BEGIN = 0;
    public static final int STATUS_BROADCASTING = 1;
    public static final int STATUS_END = 2;

    public static final Creator<VideoLiveBroadcast> CREATOR = new Creator<VideoLiveBroadcast>() {
        @Override
        public VideoLiveBroadcast createFromParcel(Parcel in) {
            return new VideoLiveBroadcast(in);
        }

        @Override
        public VideoLiveBroadcast[] newArray(int size) {
            return new VideoLiveBroadcast[size];
        }
    };

    @JsonProperty("bid")
    private int bid;
    @JsonProperty("object_id")
    private String object_id;
    @JsonProperty("owner_id")
    private String owner_id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("begin_time")
    private String begin_time;
    @JsonProperty("banner_id")
    private String banner_id;

    @JsonProperty("banner_url")
    private String banner_url;

    @JsonProperty("preview")
    private String preview;
    @JsonProperty("summary")
    private String summary;
    @JsonProperty("gid")
    private int gid;
    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("level")
    private int level;

    @JsonProperty("official")
    private String official;
    @JsonProperty("official_url")
    private String official_url;

    @JsonProperty("broadcast_status")
    private int broadcast_status;
    @JsonProperty("if_video")
    private int if_video;
    @JsonProperty("if_watermark")
    private int if_watermark;
    @JsonProperty("sponsor")
    private List<SponsorBean> sponsor;
    /**
     * Not mapped from JSON; only setPlayParams and the Parcel constructor set it, so it stays null
     * until the play request result is attached.
     */
    private PlayParams playParams = null;
    @JsonProperty("star")
    private int star;

    @JsonProperty("vorg_id")
    private String vorg_id;

    @JsonProperty("anchor_type")
    private int anchor_type;

    /**
     * Its first entry is the default watch type; see getDefaultWatchType.
     */
    @JsonProperty("watch_type")
    private List<Integer> watch_type;

    /**
     * Not written to the parcel, so num reads back as 0 after unparceling.
     */
    @JsonProperty("num")
    private int num;

    public VideoLiveBroadcast(){}

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one side only shifts every
     * value after it.
     */
    protected VideoLiveBroadcast(Parcel in) {
        bid = in.readInt();
        object_id = in.readString();
        owner_id = in.readString();
        name = in.readString();
        begin_time = in.readString();
        banner_id = in.readString();
        banner_url = in.readString();
        preview = in.readString();
        summary = in.readString();
        gid = in.readInt();
        create_time = in.readString();
        level = in.readInt();
        official = in.readString();
        official_url = in.readString();
        broadcast_status = in.readInt();
        if_video = in.readInt();
        if_watermark = in.readInt();
        // A null sponsor list is written as a length of -1 and comes back as null.
        sponsor = in.createTypedArrayList(SponsorBean.CREATOR);
        // PlayParams parcels only playurl and hid, so the attached params come back with
        // currentWatchType -1.
        playParams = in.readParcelable(PlayParams.class.getClassLoader());
        star = in.readInt();
        vorg_id = in.readString();
        anchor_type = in.readInt();
        // readList appends into the given list, so an empty list must exist first; a null
        // watch_type is written as -1 and reads back as an empty list, not null.
        watch_type = new ArrayList<>();
        in.readList(watch_type, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bid);
        dest.writeString(object_id);
        dest.writeString(owner_id);
        dest.writeString(name);
        dest.writeString(begin_time);
        dest.writeString(banner_id);
        dest.writeString(banner_url);
        dest.writeString(preview);
        dest.writeString(summary);
        dest.writeInt(gid);
        dest.writeString(create_time);
        dest.writeInt(level);
        dest.writeString(official);
        dest.writeString(official_url);
        dest.writeInt(broadcast_status);
        dest.writeInt(if_video);
        dest.writeInt(if_watermark);
        dest.writeTypedList(sponsor);
        // writeParcelable accepts a null playParams, writing a marker that reads back as null.
        dest.writeParcelable(playParams, flags);
        dest.writeInt(star);
        dest.writeString(vorg_id);
        dest.writeInt(anchor_type);
        dest.writeList(watch_type);
    }

    /**
     * Builds the banner download URL from banner_id through CsManager, computing it once for the
     * log and once for the return value.
     */
    public String getBannerPath() {
        AppDebugUtils.logd(getClass().getSimpleName(), CsManager.getDownCsUrlByRangeDen(getBanner_id()));
        return CsManager.getDownCsUrlByRangeDen(getBanner_id());
    }

    public String getBanner_id() {
        return banner_id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public int getBid() {
        return bid;
    }

    public int getBroadcast_status() {
        return broadcast_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * 当前播放的类型 优先判断playParams中的类型，如果不存在就使用服务器返回的视频类型 如果都不存在 使用默认值
     */
    public int getCurrentWatchType(){
        // Example: params stamped with 3 give 3; params holding -1, or no params at all, give
        // getDefaultWatchType.
        if(playParams != null){
            return playParams.getCurrentWatchType() >= 0 ? playParams.getCurrentWatchType() : getDefaultWatchType();
        }
        return getDefaultWatchType();
    }

    /**
     * 这是视频支持的播放类型 默认播放类型
     */
    public int getDefaultWatchType() {
        // Example: watch_type [4, 1] gives 4; a null or empty list with anchor_type 3 gives 3, and
        // with anchor_type 0 or below gives 2.
        if (watch_type != null && watch_type.size() > 0) {
            return watch_type.get(0);
        }
        return anchor_type > 0 ? anchor_type : 2;
    }

    public int getGid() {
        return gid;
    }

    /**
     * 从服务器返回的数据中 获取历史播放记录
     */
    public String getHid() {
        // An empty hid from the params is reported as null, so an empty hid and a missing one look
        // the same.
        return getPlayMsg() != null && !StringUtils.isEmpty(getPlayMsg().getHid()) ? getPlayMsg().getHid() : null;
    }

    public int getIf_video() {
        return if_video;
    }

    public int getIf_watermark() {
        return if_watermark;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getOfficial() {
        return official;
    }

    public String getOfficial_url() {
        return official_url;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public PlayParams getPlayMsg() {
        return playParams;
    }

    /**
     * 获取播放的url 直播中且PlayParams有效时读取PlayParams中的地址 否则返回空串
     */
    public String getPlayPath() {
        // Example: a finished broadcast (status 2) returns an empty string even when its params
        // hold a url.
        return isLiving() && getPlayMsg() != null && getPlayMsg().isVaild() ? getPlayMsg().getPlayurl() : "";
    }

    public String getPreview() {
        return preview;
    }

    public List<SponsorBean> getSponsor() {
        return sponsor;
    }

    public int getStar() {
        return star;
    }

    public String getSummary() {
        return summary;
    }

    public String getVorgID() {
        return vorg_id;
    }

    public List<Integer> getWatch_type() {
        return watch_type;
    }

    public boolean isEqualPlayParamsUrl(String url) {
        // Returns false without params or without a playurl; otherwise compares by equals, so a
        // null argument also gives false.
        return playParams != null && playParams.getPlayurl() != null ? playParams.getPlayurl().equals(url) : false;
    }

    public boolean isLiving() {
        return broadcast_status == STATUS_BROADCASTING;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Attaching params changes getPlayPath, getHid and getCurrentWatchType at once.
     */
    public void setPlayParams(PlayParams playParams) {
        this.playParams = playParams;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Parceled as id then url, with the parent's typed-list calls writing and reading each
     * element.
     */
    public static class SponsorBean implements Parcelable {

        public static final Creator<SponsorBean> CREATOR = new Creator<SponsorBean>() {
            @Override
            public SponsorBean createFromParcel(Parcel in) {
                return new SponsorBean(in);
            }

            @Override
            public SponsorBean[] newArray(int size) {
                return new SponsorBean[size];
            }
        };

        @JsonProperty("id")
        private String id;
        @JsonProperty("url")
        private String url;

        public SponsorBean(){}

        protected SponsorBean(Parcel in) {
            id = in.readString();
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(url);
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }


}
