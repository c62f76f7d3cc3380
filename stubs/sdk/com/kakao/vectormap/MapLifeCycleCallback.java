// Stand-in for the Kakao Maps SDK v2 MapLifeCycleCallback.
package com.kakao.vectormap;

public abstract class MapLifeCycleCallback {
    public abstract void onMapDestroy();

    public abstract void onMapError(Exception error);
}
