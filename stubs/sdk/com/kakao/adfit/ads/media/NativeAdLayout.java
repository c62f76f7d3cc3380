// Stand-in for the Kakao AdFit SDK NativeAdLayout: the views an ad would be bound to.
package com.kakao.adfit.ads.media;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdLayout {
    private final ViewGroup containerView;
    private final MediaAdView mediaAdView;
    private final TextView profileNameView;
    private final TextView titleView;
    private final ImageView adInfoIconView;

    private NativeAdLayout(Builder builder) {
        containerView = builder.containerView;
        mediaAdView = builder.mediaAdView;
        profileNameView = builder.profileNameView;
        titleView = builder.titleView;
        adInfoIconView = builder.adInfoIconView;
    }

    public static final class Builder {
        private final ViewGroup containerView;
        private MediaAdView mediaAdView;
        private TextView profileNameView;
        private TextView titleView;
        private ImageView adInfoIconView;

        public Builder(ViewGroup containerView) {
            this.containerView = containerView;
        }

        public Builder setMediaAdView(MediaAdView view) {
            mediaAdView = view;
            return this;
        }

        public Builder setProfileNameView(TextView view) {
            profileNameView = view;
            return this;
        }

        public Builder setTitleView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder setAdInfoIconView(ImageView view) {
            adInfoIconView = view;
            return this;
        }

        public NativeAdLayout build() {
            return new NativeAdLayout(this);
        }
    }
}
