// Stand-in for the Kakao Maps SDK v2 label Transition.
package com.kakao.vectormap.label;

public enum Transition {
    None
}
