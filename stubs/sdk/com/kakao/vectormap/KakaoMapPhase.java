// Stand-in for the Kakao Maps SDK v2 KakaoMapPhase.
package com.kakao.vectormap;

public enum KakaoMapPhase {
    REAL
}
