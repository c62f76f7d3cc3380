package com.kakao.vectormap;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.kakao.vectormap.internal.IRenderViewDelegate;
import com.kakao.vectormap.internal.MapDestroyable;
import com.kakao.vectormap.internal.StackTrace;

/**
 * 렌더링 뷰의 추상 클래스입니다.
 * 
 *
 */
public abstract class RenderView implements MapDestroyable {
	/**
	 * Package-visible so subclasses such as StoreView share the delegate they pass in.
	 */
	IRenderViewDelegate renderViewDelegate;
	
	RenderView(IRenderViewDelegate renderViewDelegate) {
		this.renderViewDelegate = renderViewDelegate;
	}

	/**
	 * Tag값을 반환합니다.
	 * 
	 * @return Tag
	 */
	public String getTag() {
		// Unlike the queries below, getTag and getViewName let delegate exceptions propagate.
		return renderViewDelegate.getTag();
	}

	/**
	 * 뷰 이름을 반환합니다.
	 * 
	 * @return 뷰 이름
	 */
	public String getViewName() {
		return renderViewDelegate.getViewName();
	}

	/**
	 * {@linkplain RenderView}의 가로, 세로 길이를 반환합니다.
	 * 
	 * @return {@linkplain RenderView}의 가로, 세로 길이
	 */
	public Rect getViewport() {
		// Returns null when the delegate throws, so null means the size could not be read.
		try {
			return renderViewDelegate.getViewport();
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return null;
		}
	}
	
	/**
	 * {@linkplain RenderView} 생성 완료 여부를 반환합니다.
	 * 
	 * @return true : 생성 완료
	 */
	public boolean isReady() {
		// false also covers a delegate failure, not only a view that is still being created.
		try {
			return renderViewDelegate.isReady();
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return false;
		}
	}

	/**
	 * {@linkplain RenderView} Visible 여부를 반환합니다.
	 * 
	 * @return true : 보이는 상태
	 */
	public synchronized boolean isVisible() {
		// Synchronized together with setVisible and both resizeViewport overloads, so these calls
		// never overlap on the same view.
		try {
			return renderViewDelegate.isVisible();
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return false;
		}
	}

	/**
	 * Holds nothing of its own to release, and the delegate is left as it is.
	 */
	@Override
	public void onMapDestroy() {
	}

	/**
	 * {@linkplain RenderView}를 다시 그려줍니다.
	 */
	public void refresh() {
		try {
			renderViewDelegate.refresh();
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * {@linkplain RenderView}의 가로, 세로 길이를 변경합니다.
	 * 
	 * @param x 가로 길이
	 * @param y 세로 길이
	 */
	public synchronized void resizeViewport(int x, int y) {
		try {
			renderViewDelegate.setViewport(x, y);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * {@linkplain RenderView}의 가로, 세로 길이를 변경합니다.
	 * 
	 * @param rect x,y 길이
	 */
	public synchronized void resizeViewport(Rect rect) {
		try {
			renderViewDelegate.setViewport(rect);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * 포커스 컨트롤에 관한 {@linkplain OnViewFocusChangeListener}를 등록하거나 해제합니다.
	 * 
	 * @param onViewFocusChangeListener {@linkplain OnViewFocusChangeListener}
	 */
	public void setOnViewFocusChangeListener(
			OnViewFocusChangeListener onViewFocusChangeListener) {
		// Not wrapped in try. Delegate exceptions reach the caller here, as in the other listener
		// setters and setTag.
		renderViewDelegate
				.setOnViewFocusChangeListener(onViewFocusChangeListener);
	}

	/**
	 * 화면 크기가 조정될 때 호출되는 {@linkplain OnViewResizeListener}를 등록하거나 해제합니다.
	 * 
	 * @param onViewResizeListener {@linkplain OnViewResizeListener}
	 */
	public void setOnViewResizeListener(OnViewResizeListener onViewResizeListener) {
		renderViewDelegate.setOnViewResizeListener(onViewResizeListener);
	}

	/**
	 * Visible 상태 변경 콜백에 관한 {@linkplain OnVisibleChangeListener}를 등록하거나 해제합니다.
	 * 
	 * @param onVisibleChangeListener {@linkplain OnVisibleChangeListener}
	 */
	public void setOnVisibleChangeListener(OnVisibleChangeListener onVisibleChangeListener) {
		renderViewDelegate.setOnVisibleChangeListener(onVisibleChangeListener);
	}

	/**
	 * Tag 값을 설정합니다.
	 * 
	 * @param tag 태그명
	 */
	public void setTag(String tag) {
		renderViewDelegate.setTag(tag);
	}

	/**
	 * {@linkplain RenderView} Visible 여부를 설정합니다.
	 * 
	 * @param visible true : 보이는 상태
	 */
	public synchronized void setVisible(boolean visible) {
		try {
			renderViewDelegate.setVisible(visible);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * {@linkplain OnViewClickListener}는 사용자가 지도를 클릭시 발생되는 이벤트에 관한 클래스입니다.
	 * 
	 *
	 */
	public interface OnViewClickListener {
		/**
		 * 사용자가 {@linkplain RenderView}를 클릭했을 때 호출됩니다.
		 * 
		 * @param viewName 뷰 이름
		 * @param cursorPos 커서 위치(View 절대좌표)
		 */
		void onViewClicked(String viewName, Point cursorPos);
	}

	/**
	 * {@linkplain OnViewDoubleClickListener}는 화면 더블탭 발생에 관한 클래스입니다.
	 * 
	 *
	 */
	public interface OnViewDoubleClickListener {
		/**
		 * 화면을 더블탭했을 때 호출됩니다.
		 * 
		 * @param viewName 뷰 이름
		 * @param cursorPos 커서 위치(View 절대좌표)
		 */
		void onViewDoubleClicked(String viewName, Point cursorPos);
	}

	/**
	 * {@linkplain OnViewFocusChangeListener}는 화면의 포커스 변경 발생 시에 대한 콜백입니다.
	 * 
	 *
	 */
	public interface OnViewFocusChangeListener {
		/**
		 * 화면이 포커스되었을 때 호출됩니다.
		 * 
		 * @param viewName 뷰 이름
		 * @param focused 포커스 여부
		 * @param poiPos POI 위치
		 */
		void onViewFocusChanged(String viewName, boolean focused, MapPoint poiPos);
	}

	/**
	 * {@linkplain OnViewLongClickListener}는 화면을 롱탭했을 때 호출되는 콜백입니다.
	 * 
	 *
	 */
	public interface OnViewLongClickListener {
		/**
		 * 화면을 롱탭했을 때 호출됩니다.
		 * 
		 * @param viewName 뷰 이름
		 * @param cursorPos 커서 위치(View 절대좌표)
		 */
		void onViewLongClicked(String viewName, Point cursorPos);
	}

	/**
	 * {@linkplain OnViewResizeListener}는 뷰 크기가 변경되었을 때 발생되는 콜백입니다.
	 * 
	 */
	public interface OnViewResizeListener {
		/**
		 * 화면 크기가 변경되었을 때 호출됩니다.
		 * 
		 * @param viewport {@link RenderView#getViewport()}
		 */
		void onResized(Rect viewport);
	}

	/**
	 * {@linkplain OnVisibleChangeListener}는 화면 보임 상태에 대해 콜백합니다.
	 * 
	 *
	 */
	public interface OnVisibleChangeListener {
		/**
		 * 화면 보임 상태가 변경되었을 때 호출됩니다.
		 *
		 * @param view {@linkplain RenderView}
		 * @param visible 화면 보임 상태(true:show, false:hide)
		 */
		void onVisibleChanged(RenderView view, boolean visible);
	}

}
