// Stand-in for the Kakao Tiara analytics SDK AppInfo: the app version written into a log record.
package com.kakao.tiara;

import androidx.annotation.NonNull;

public class AppInfo {
    private final String appVersion;

    public AppInfo(@NonNull String appVersion) {
        this.appVersion = appVersion;
    }

    @NonNull
    public String getAppVersion() {
        return appVersion;
    }
}
