/*
 * Declares store view control: setting the request listener, requesting a view by store id, moving
 * to a render view id, and toggling a gesture type.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.GestureType;
import com.kakao.vectormap.StoreView;

public interface IStoreViewDelegate {
    void setOnStoreViewRequestListener(StoreView.OnStoreViewRequestListener listener);

    void requestStoreView(String storeId);

    void moveToStoreView(int renderViewId);

    void setGestureEnable(GestureType gestureType, boolean enabled);
}
