/*
 * Implements IMapObjectFactory by constructing each map object directly from the controller or
 * delegate it is given, plus the caller's arguments. Only Circle and Polygon receive a generated
 * string ID, taken from one static counter that both share. Every other object takes its ID, layer
 * and style from the caller or has none. Apart from that counter, the factory keeps no state.
 */
package com.kakao.vectormap;

import com.kakao.vectormap.internal.DimScreenShapeController;
import com.kakao.vectormap.internal.ICurrentLocationDelegate;
import com.kakao.vectormap.internal.IGuiController;
import com.kakao.vectormap.internal.IKakaoMapDelegate;
import com.kakao.vectormap.internal.IMapInternalDelegate;
import com.kakao.vectormap.internal.INativePoiController;
import com.kakao.vectormap.internal.IPolylineDelegate;
import com.kakao.vectormap.internal.IRoadViewDelegate;
import com.kakao.vectormap.internal.IShapeController;
import com.kakao.vectormap.internal.IStoreViewDelegate;

import java.util.List;

/**
 * 지도 객체들을 생성하는 팩토리 클래스입니다.
 * Circle, Polygon에는 mapObjId 카운트를 이용한 ID가 부여됩니다.
 *
 */
final class MapObjectFactory implements IMapObjectFactory {
	private static final String ID_PREFIX_CIRCLE = "circle_";
	private static final String ID_PREFIX_POLYGON = "polygon_";
	/**
	 * Shared by circles and polygons in every instance and starting at 3000: a first circle gets
	 * "circle_3000" and a polygon created next gets "polygon_3001".
	 */
	private static int mapObjId = 3000;

	/**
	 * Post-increment: the current value forms the ID, then the counter moves up by one for the
	 * next call.
	 */
	private String genMapObjectId(String prefix) {
		return String.valueOf(prefix + mapObjId++);
	}

	@Override
	public Circle newCircle(IShapeController shapeController, String viewName,
			CircleOptions options) {
		return new Circle(shapeController, viewName, genMapObjectId(ID_PREFIX_CIRCLE),
				options);
	}

	@Override
	public CurrentLocationMarker newCurrentLocationMarker(
			ICurrentLocationDelegate currentLocationDelegate, String viewName) {
		return new CurrentLocationMarker(currentLocationDelegate, viewName);
	}

	@Override
	public DimScreenLayer newDimScreenLayer(
			DimScreenShapeController dimScreenShapeController, String viewName) {
		return new DimScreenLayer(dimScreenShapeController, viewName);
	}

	@Override
	public FrameAnimation newFrameAnimation(IGuiController guiController,
			String viewName, String styleId, FrameAnimationOptions options) {
		return new FrameAnimation(guiController, viewName, styleId, options);
	}

	@Override
	public InfoWindow newInfoWindow(IGuiController guiController,
			String viewName, String styleId, InfoWindowOptions infoWindowOptions) {
		return new InfoWindow(guiController, viewName, styleId,
				infoWindowOptions);
	}

	@Override
	public KakaoMap newKakaoMap(IKakaoMapDelegate kakaoMapDelegate) {
		return new KakaoMap(kakaoMapDelegate);
	}

	@Override
	public MapSettings newMapSettings(IMapInternalDelegate mapInternalDelegate) {
		return new MapSettings(mapInternalDelegate);
	}

	@Override
	public Marker newMarker(INativePoiController poiController, String layerId,
			String poiId, int zOrder, String styleId, MarkerOptions options) {
		// The argument order changes here: the Marker constructor takes styleId before zOrder.
		return new Marker(poiController, layerId, poiId, styleId, zOrder, options);
	}

	@Override
	public MarkerGroup newMarkerGroup(int poiCount, String layerId,
			String groupId, INativePoiController poiController) {
		return new MarkerGroup(poiCount, layerId, groupId, poiController);
	}

	@Override
	public PoiType newPoiType(String styleId, String layerId,
			INativePoiController controller) {
		return new PoiType(styleId, layerId, controller);
	}

	@Override
	public Polygon newPolygon(IShapeController shapeController,
			String viewName, PolygonOptions options) {
		// Uses the same counter as circles, so polygon numbers have gaps wherever circles were
		// created in between.
		return new Polygon(shapeController, viewName, genMapObjectId(ID_PREFIX_POLYGON),
				options);
	}

	@Override
	public Polyline newPolyline(IPolylineDelegate polylineDelegate, 
			String layerId, int id, int zOrder, String styleId, List<PolylineSegment> segments) {
		// layerId is passed into the Polyline parameter that the Polyline class stores as
		// viewName. The Polyline constructor raises zOrder to at least 1 and throws
		// IllegalArgumentException if any segment has fewer than two points.
		return new Polyline(polylineDelegate, layerId, id, zOrder, styleId, segments);
	}

	@Override
	public RoadView newRoadView(IRoadViewDelegate roadViewDelegate) {
		return new RoadView(roadViewDelegate);
	}

	@Override
	public RoadViewByDate newRoadViewByDate(int spotDesignate, String poiId,
			String layerId, String styleId) {
		// Unlike the other products, this one is built without a delegate and holds only the given
		// values.
		return new RoadViewByDate(spotDesignate, poiId, layerId, styleId);
	}

	@Override
	public StoreView newStoreView(IStoreViewDelegate storeViewDelegate) {
		return new StoreView( storeViewDelegate );
	}

}
