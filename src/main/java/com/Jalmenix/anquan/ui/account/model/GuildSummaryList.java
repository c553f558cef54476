/*
 * Pairs a list of GuildSummary entries with a total count. GuildSummary holds one guild's ids,
 * name, avatar, money figures, share ratio, status, creation time and manager details. It
 * implements Android's Parcelable by writing each field to a Parcel and reading them back in the
 * same order, and CREATOR is the hook the platform calls to rebuild one.
 */
package com.Jalmenix.anquan.ui.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GuildSummaryList {
    /**
     * Null until setList is called; total is separate and need not equal list.size().
     */
    private List<GuildSummary> list;
    private int total;

    public List<GuildSummary> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GuildSummary> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Parcelable, so that one entry can be handed to another screen in an Intent.
     */
    public static class GuildSummary implements Parcelable {

        private String guild_id;
        private String name;
        /**
         * An int here, unlike the String user_profile_id in GuildMember and ShareMember.
         */
        private int user_profile_id;
        private String avatar;
        private double child_sum;
        private double invite_reward;
        private double social_benefits;
        /**
         * A fraction: 0.15 is 15%.
         */
        private double guild_share_ratio;
        /**
         * 1 is valid; any other value is not.
         */
        private int status;
        private String created_at;
        private String manager_name;
        private String manager_id_card;

        /**
         * Android looks up this public static field by name when it unparcels a GuildSummary;
         * renaming it or making it non-static breaks unparcelling.
         */
        public static final Creator<GuildSummary> CREATOR = new Creator<GuildSummary>() {
            @Override
            public GuildSummary createFromParcel(Parcel in) {
                return new GuildSummary(in);
            }

            @Override
            public GuildSummary[] newArray(int size) {
                return new GuildSummary[size];
            }
        };

        /**
         * Lets a GuildSummary be built empty and filled through setters, apart from the Parcel
         * path.
         */
        public GuildSummary() {
        }

        /**
         * Must read the twelve fields in exactly the order writeToParcel writes them; swapping two
         * reads of the same kind, such as child_sum and invite_reward, would silently put each
         * value in the wrong field.
         */
        protected GuildSummary(Parcel in) {
            guild_id = in.readString();
            name = in.readString();
            user_profile_id = in.readInt();
            avatar = in.readString();
            child_sum = in.readDouble();
            invite_reward = in.readDouble();
            social_benefits = in.readDouble();
            guild_share_ratio = in.readDouble();
            status = in.readInt();
            created_at = in.readString();
            manager_name = in.readString();
            manager_id_card = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any field added to the class needs a matching write here and a read at the same
            // position in the Parcel constructor.
            dest.writeString(guild_id);
            dest.writeString(name);
            dest.writeInt(user_profile_id);
            dest.writeString(avatar);
            dest.writeDouble(child_sum);
            dest.writeDouble(invite_reward);
            dest.writeDouble(social_benefits);
            dest.writeDouble(guild_share_ratio);
            dest.writeInt(status);
            dest.writeString(created_at);
            dest.writeString(manager_name);
            dest.writeString(manager_id_card);
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        public String getAvatar() {
            return avatar;
        }

        public double getChild_sum() {
            return child_sum;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGuild_id() {
            return guild_id;
        }

        public double getGuild_share_ratio() {
            return guild_share_ratio;
        }

        public double getInvite_reward() {
            return invite_reward;
        }

        public String getManager_id_card() {
            return manager_id_card;
        }

        public String getManager_name() {
            return manager_name;
        }

        public String getName() {
            return name;
        }

        public double getSocial_benefits() {
            return social_benefits;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_profile_id() {
            return user_profile_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChild_sum(double child_sum) {
            this.child_sum = child_sum;
        }

        public void setGuild_id(String guild_id) {
            this.guild_id = guild_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_profile_id(int user_profile_id) {
            this.user_profile_id = user_profile_id;
        }
    }
}
