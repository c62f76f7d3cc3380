// Stand-in for the Kakao Maps SDK v2 CameraAnimation: the empty map moves at once.
package com.kakao.vectormap.camera;

public final class CameraAnimation {
    private final int durationMillis;

    private CameraAnimation(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public static CameraAnimation from(int durationMillis) {
        return new CameraAnimation(durationMillis);
    }
}
