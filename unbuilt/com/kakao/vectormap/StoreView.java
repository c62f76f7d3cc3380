package com.kakao.vectormap;

import android.util.Log;

import com.kakao.vectormap.internal.IRenderViewDelegate;
import com.kakao.vectormap.internal.IStoreViewDelegate;
import com.kakao.vectormap.internal.StackTrace;

import java.util.List;

/**
 * Store View Map을 제어하기 위해서 사용됩니다.
 */
public final class StoreView extends RenderView {
	/**
	 * The same object as the inherited renderViewDelegate, kept under its store-view type for the
	 * calls below.
	 */
	IStoreViewDelegate storeViewDelegate;

	StoreView(IStoreViewDelegate storeViewDelegate) {
		// The delegate must also implement IRenderViewDelegate. Otherwise the cast throws
		// ClassCastException during construction.
		super((IRenderViewDelegate) storeViewDelegate);
		this.storeViewDelegate = storeViewDelegate;
	}

	/**
	 * 지정한 ID의 StoreView를 엽니다.
	 * 
	 * @param customId 오픈할 Store View의 Custom ID
	 */
	public void moveToStoreView(int customId) {
		try {
			// Failures are logged and swallowed, so callers get no signal that the move or request
			// did not happen.
			storeViewDelegate.moveToStoreView(customId);
		} catch(RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError( e ));
		}
	}

	/**
	 * Query Parameter를 이용하여 StoreView를 요청합니다.
	 * 
	 * @param queryParam 스토어뷰를 열기위한 요청에 대한 Query Parameter
	 */
	public void requestStoreView(String queryParam) {
		try {
			storeViewDelegate.requestStoreView(queryParam);
		} catch(RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError( e ));
		}
	}

	/**
	 * Gesture별 동작 설정 활성화 여부를 설정합니다.
	 * 
	 * @param gestureType {@linkplain GestureType}
	 * @param enabled 활성화 여부
	 */
	public void setGestureEnable(GestureType gestureType, boolean enabled) {
		try {
			storeViewDelegate.setGestureEnable(gestureType, enabled);
		} catch(RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError( e ));
		}
	}

	/**
	 * {@linkplain OnStoreViewRequestListener}를 등록하거나 해제합니다.
	 * 
	 * @param storeViewRequestListener {@linkplain OnStoreViewRequestListener}
	 */
	public void setOnStoreViewRequestListener(OnStoreViewRequestListener storeViewRequestListener) {
		// Not wrapped, so delegate exceptions propagate, unlike the other store view calls.
		storeViewDelegate.setOnStoreViewRequestListener(storeViewRequestListener);
	}
	
	/**
	 * StoreView에 대한 Query의 요청 결과를 처리하기 위한 콜백 리스너입니다.
	 *
	 */
	public interface OnStoreViewRequestListener {
		void onStoreViewRequestFailed();
		void onStoreViewResultReceived(String photoId, String spotName, String storeViewName, String photoperson, 
				List<String> betweenplaces, MapPoint point);
		void onStoreViewNoResultReceived();
	}
	
}
