package com.kakao.vectormap;

import android.util.Log;

import com.kakao.vectormap.internal.IPolylineDelegate;
import com.kakao.vectormap.internal.StackTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 지도에 그려지는 폴리라인 도형의 클래스입니다.
 * 
 * <p>
 * 내부적으로 생성됩니다.
 * 
 *
 */
public final class Polyline {
	final IPolylineDelegate delegate;
	final String viewName;
	final String styleId;
	final int id;
	int rank;
	boolean isHighlighted;
	final List<PolylineSegment> segments;

	Polyline(IPolylineDelegate polylineDelegate, String viewName, int id, int zOrder,
			String styleId, List<PolylineSegment> segments) {
		this.delegate = polylineDelegate;
		this.viewName = viewName;
		this.styleId = styleId;
		this.id = id;
		// Clamped to at least 1, e.g. zOrder 0 or -5 becomes 1.
		this.rank = Math.max(zOrder, 1);
		// Copies the caller's list, so later changes to that list don't reach this polyline.
		// getSegments() still returns this internal list.
		this.segments = new ArrayList<PolylineSegment>();
		this.segments.addAll(segments);
		// Every segment needs at least two points. A failing segment throws from the constructor,
		// so no partly built Polyline is returned.
		for (PolylineSegment polylineSegment : segments) {
			if (polylineSegment.getMapPoints().size() < 2) {
				throw new IllegalArgumentException("MapPoints size is invalid.");
			}
		}
	}
	
	/**
	 * 폴리라인 ID를 가져옵니다.
	 * 
	 * @return ID값이 반환됩니다.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Polyline의 Rank를 반환합니다.
	 * 
	 * @return Rank 값이 반환됩니다.
	 */
	public int getRank() {
		return rank;
	}
	
	/**
	 * Polyline을 구성하는 PolylineSegment의 개수를 반환합니다.
	 * 
	 * @return Polyline을 구성하는 PolylineSegment의 개수를 반환합니다.
	 */
	public int getSegemntCount() {
		return segments.size();
	}
	
	/**
	 * Polyline을 구성하는 PolylineSegment의 리스트를 반환합니다.
	 * 
	 * @return Polyline을 구성하는 PolylineSegment의 리스트를 반환합니다.
	 */
	public List<PolylineSegment> getSegments() {
		return segments;
	}
	
	/**
	 * Polyline을 숨깁니다.
	 */
	public void hide() {
		try {
			delegate.hidePolyline(viewName, id);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * Polyline이 highlighted 되었는지 여부를 반환합니다.
	 * @return highlighted 여부를 반환합니다.
	 */
	public boolean isHighlighted() {
		return isHighlighted;
	}

	/**
	 * 해당Polyline 노출 여부 확인합니다.
	 * 
	 * @return Polyline 노출 여부를 반환합니다.
	 */
	public boolean isShow() {
		try {
			return delegate.isVisible(viewName, id);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return false;
		}
	}
	
	/**
	 * 해당 라우트를 Polyline Layer 에서 제거합니다.
	 */
	public void remove() {
		try {
			delegate.removePolyline(viewName, id);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}

	/**
	 * Polyline을 하이라이트합니다.
	 * @param highlighted 하이라이트 여부
	 */
	public void setHighlight(boolean highlighted) {
		// The flag is set before the delegate call, and exceptions from that call are not caught
		// here.
		this.isHighlighted = highlighted;
		delegate.setHighlight(viewName, isHighlighted, id);
	}
	
	/**
	 * Polyline의 표시 우선 순위를 변경합니다.
	 * <p>
	 * 1보다 작은 값은 1로 설정됩니다.
	 * </p>
	 * @param zOrder 표시 우선 순위
	 */
	public void setRank(int zOrder) {
		this.rank = Math.max(zOrder, 1);
		// Only the view name is passed on, not the new rank.
		delegate.setOrder(viewName);
	}

	/**
	 * Polyline을 보입니다.
	 * 
	 */
	public void show() {
		try {
			// Passes the whole Polyline rather than just its id.
			delegate.showPolyline(viewName, styleId, this);
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getError(e));
		}
	}
}
