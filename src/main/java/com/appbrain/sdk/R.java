package com.appbrain.sdk;

public final class R {
    public static final class attr {
        public static final int adSize = 2130772008;
        public static final int adSizes = 2130772009;
        public static final int adUnitId = 2130772010;
        public static final int circleCrop = 2130772152;
        public static final int imageAspectRatio = 2130772151;
        public static final int imageAspectRatioAdjust = 2130772150;
    }

    public static final class dimen {
    }

    public static final class id {
        public static final int adjust_height = 2131492899;
        public static final int adjust_width = 2131492900;
        public static final int none = 2131492883;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558403;
    }

    public static final class string {
        public static final int accept = 2131165260;
        public static final int auth_google_play_services_client_facebook_display_name = 2131165263;
        public static final int auth_google_play_services_client_google_display_name = 2131165264;
        public static final int common_google_play_services_unknown_issue = 2131165224;
        public static final int create_calendar_message = 2131165268;
        public static final int create_calendar_title = 2131165269;
        public static final int decline = 2131165270;
        public static final int store_picture_message = 2131165272;
        public static final int store_picture_title = 2131165273;
    }

    public static final class style {
        public static final int Theme_IAPTheme = 2131296512;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
