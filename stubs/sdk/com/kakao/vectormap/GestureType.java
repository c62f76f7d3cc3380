// Stand-in for the Kakao Maps SDK v2 GestureType: the gestures the app switches or is told of.
package com.kakao.vectormap;

public enum GestureType {
    Rotate, Pan
}
