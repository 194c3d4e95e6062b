/*
 * Holds a chat room's details: its room, the caller's user_role and the owner's profile, filled
 * from JSON through the Jackson property names and passed between Android components as a
 * Parcelable. The nested OwnerBean is parceled inside its parent, so both classes must keep their
 * own write and read orders in step.
 */
package com.nd.sdp.live.core.play.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.nd.sdp.live.core.base.BaseEntity;

public class ChatRoomDetail extends BaseEntity {

    @JsonProperty("owner")
    private OwnerBean owner;
    @JsonProperty("room")
    private String room;
    @JsonProperty("user_role")
    private int user_role;

    /**
     * The no-arg constructor lets Jackson create the object before it sets the fields.
     */
    public ChatRoomDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is user_role, room, owner, which is not the declaration order; the Parcel
        // constructor reads in this same order, so a new field must be added at the same position
        // in both.
        dest.writeInt(this.user_role);
        dest.writeString(this.room);
        // A null owner is written as a null marker and reads back as null.
        dest.writeParcelable(this.owner, flags);
    }

    protected ChatRoomDetail(Parcel in) {
        this.user_role = in.readInt();
        this.room = in.readString();
        // OwnerBean's class loader is passed so the nested object can be found and built through
        // its CREATOR.
        this.owner = in.readParcelable(OwnerBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChatRoomDetail> CREATOR = new Parcelable.Creator<ChatRoomDetail>() {
        @Override
        public ChatRoomDetail createFromParcel(Parcel source) {
            return new ChatRoomDetail(source);
        }

        @Override
        public ChatRoomDetail[] newArray(int size) {
            return new ChatRoomDetail[size];
        }
    };

    public OwnerBean getOwner() {
        return owner;
    }

    public String getRoom() {
        return room;
    }

    public int getUser_role() {
        return user_role;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    /**
     * Parceled as nick_name, sex, head_id; writeToParcel and the Parcel constructor must keep that
     * order.
     */
    public static class OwnerBean implements Parcelable {
        @JsonProperty("nick_name")
        private String nick_name;
        @JsonProperty("sex")
        private int sex;
        @JsonProperty("head_id")
        private String head_id;

        public OwnerBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick_name);
            dest.writeInt(this.sex);
            dest.writeString(this.head_id);
        }

        protected OwnerBean(Parcel in) {
            this.nick_name = in.readString();
            this.sex = in.readInt();
            this.head_id = in.readString();
        }

        public static final Parcelable.Creator<OwnerBean> CREATOR = new Parcelable.Creator<OwnerBean>() {
            @Override
            public OwnerBean createFromParcel(Parcel source) {
                return new OwnerBean(source);
            }

            @Override
            public OwnerBean[] newArray(int size) {
                return new OwnerBean[size];
            }
        };

        public String getHead_id() {
            return head_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getSex() {
            return sex;
        }

        public void setHead_id(String head_id) {
            this.head_id = head_id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
