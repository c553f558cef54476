/*
 * Maps one page of moments. Each ListBean is a moment with its author's public data and the
 * viewer's state toward it, and the voice and video parts have their own nested types. Only the
 * follow state, chat state, like state and like count have setters. Those fields can be changed in
 * place on a shown row, while the rest stays as parsed.
 */
package com.Jalmenix.anquan.bean.dynamic;

import java.util.List;

/** A page of moments, with each moment's author as the viewer sees them. */
public class DynamicListBean {
    /**
     * Not initialized, so a page without a list gives null rather than an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int moment_id;
        /** 3 a declaration of love; 4 paid images and 5 a paid video, open once unlocked. */
        private int moment_type;
        private int user_id;
        private String nick_name;
        private String avatar;
        private int gender;
        private int age;
        private int is_vip;
        private int avatar_vrfy;
        /**
         * A String here, unlike the boolean online in AttentionBean.
         */
        private String online_status;
        private int is_followed;
        /** "2": not chatted yet, a tap accosts; otherwise a tap opens the chat. */
        private String chat_type;
        private String im_account;
        private String words;
        private String pub_time;
        /** -1: under review, shown to its author only. */
        private int status;
        /**
         * images and thumb_images are separate lists of strings, and nothing here ties their
         * lengths together.
         */
        private List<String> images;
        private List<String> thumb_images;
        private VoiceBean voice;
        private VideoBean video;
        private int is_liked;
        private int like_num;
        private int comment_num;
        private int show_comment;
        /** Whether the viewer may see a paid moment. */
        private boolean is_lock;
        /**
         * The coin settings for the image and video kinds of paid moment, kept as the ints sent.
         */
        private int moment_img_coin_setting;
        private int moment_video_coin_setting;

        public int getMoment_id() {
            return moment_id;
        }

        public int getMoment_type() {
            return moment_type;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getAvatar_vrfy() {
            return avatar_vrfy;
        }

        public String getOnline_status() {
            return online_status;
        }

        public int getIs_followed() {
            return is_followed;
        }

        /**
         * Changes only this row. Other moments by the same user_id in the page keep their old
         * value until each is set too.
         */
        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }

        public String getChat_type() {
            return chat_type;
        }

        /**
         * A value other than "2" makes later taps open the chat instead of accosting, per the rule
         * on chat_type.
         */
        public void setChat_type(String chat_type) {
            this.chat_type = chat_type;
        }

        public String getIm_account() {
            return im_account;
        }

        public String getWords() {
            return words;
        }

        public String getPub_time() {
            return pub_time;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getImages() {
            return images;
        }

        public List<String> getThumb_images() {
            return thumb_images;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public VideoBean getVideo() {
            return video;
        }

        public int getIs_liked() {
            return is_liked;
        }

        /**
         * is_liked and like_num are kept apart, so a like toggle must set both. For example,
         * liking a moment at 7 sets is_liked and raises like_num to 8.
         */
        public void setIs_liked(int is_liked) {
            this.is_liked = is_liked;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getShow_comment() {
            return show_comment;
        }

        public boolean isIs_lock() {
            return is_lock;
        }

        public int getMoment_img_coin_setting() {
            return moment_img_coin_setting;
        }

        public int getMoment_video_coin_setting() {
            return moment_video_coin_setting;
        }
    }

    /**
     * A moment's voice clip: its link and its length.
     */
    public static class VoiceBean {
        /** Seconds. */
        private int duration;
        private String link;

        public int getDuration() {
            return duration;
        }

        public String getLink() {
            return link;
        }
    }

    public static class VideoBean {
        private String link;
        private int width;
        /**
         * Width and height are kept as sent and nothing checks them, so a ratio taken from them
         * needs a guard against zero.
         */
        private int height;
        /** Seconds. */
        private int duration;

        public String getLink() {
            return link;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getDuration() {
            return duration;
        }
    }
}
