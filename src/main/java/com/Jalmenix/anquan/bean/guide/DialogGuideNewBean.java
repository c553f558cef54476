package com.Jalmenix.anquan.bean.guide;

/** The new user's guide tasks. */
public class DialogGuideNewBean {

    /** One guide task: its icon, title and reward; done is 2 once its reward was taken. */
    public static class GuideNewBean {
        private String icon;
        private String title;
        private String reward;
        private int done;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }

        public int getDone() {
            return done;
        }
    }
}
