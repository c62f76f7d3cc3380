// Stand-in for the Kakao Maps SDK v2 Poi: a map point of interest (the empty map has none).
package com.kakao.vectormap;

public final class Poi {
    private Poi() {
    }
}
