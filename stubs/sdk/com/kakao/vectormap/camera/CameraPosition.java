// Stand-in for the Kakao Maps SDK v2 CameraPosition: the camera after a move (never reported by the empty map).
package com.kakao.vectormap.camera;

public final class CameraPosition {
    private CameraPosition() {
    }
}
