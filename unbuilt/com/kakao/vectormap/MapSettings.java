/*
 * Lets callers clear the map cache through the internal delegate. The request is sent only when a
 * delegate exists and its engine reports alive; any exception is logged, not thrown.
 */
package com.kakao.vectormap;

import android.util.Log;

import com.kakao.vectormap.internal.IMapInternalDelegate;
import com.kakao.vectormap.internal.MapDestroyable;
import com.kakao.vectormap.internal.StackTrace;

/**
 * 맵내의 캐쉬를 정리할 수 있습니다.
 * 
 *
 */
public final class MapSettings implements MapDestroyable {
	private IMapInternalDelegate mapDelegate;

	MapSettings(IMapInternalDelegate mapDelegate) {
		this.mapDelegate = mapDelegate;
	}

	/**
	 * Map 캐쉬를 정리합니다.
	 */
	public void clearCache() {
		try {
			if (mapDelegate != null) {
				if(mapDelegate.getEngine().isAlive()) {
					mapDelegate.clearCache();
				}
			}
		} catch (Exception e) {
			Log.e("K3fAApi",
					StackTrace.getLog(StackTrace.getError(e)));
		}
	}

	/**
	 * Nothing to release on map destroy.
	 */
	@Override
	public void onMapDestroy() {
	}
}
