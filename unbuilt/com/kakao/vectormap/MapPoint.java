package com.kakao.vectormap;

import android.util.Log;

import com.kakao.vectormap.internal.StackTrace;

/**
 * 지오 좌표(LatLng)와 플레인 좌표(WCONGCoord, WTMCoord)를 래핑하여 유연한 좌표 접근과 좌표 변환을 지원하는 클래스입니다.
 * 
 *
 */
public final class MapPoint {
	/**
	 * 정의되지 않은 MapPoint 좌표값입니다. (-1.E07)
	 */
	public static final double MAP_COORD_UNDEFINED = -1.E07d;
	
	/**
	 * MapPoint의 X 좌표를 반환합니다.
	 */
	public final double x;
	
	/**
	 * MapPoint의 Y 좌표를 반환합니다.
	 */
	public final double y;
	
	/**
	 * MapPoint의 좌표 타입값을 반환합니다.
	 */
	public final MapCoordType coordType;
	

	/**
	 * Private so every instance comes from a factory that sets coordType. The fields are final and
	 * never change.
	 */
	private MapPoint(double x, double y, MapCoordType coordType) {
		this.x = x;
		this.y = y;
		this.coordType = coordType;
	}

	/**
	 * Returns null for any coordType other than the three handled. A null coordType makes the
	 * switch throw NullPointerException.
	 */
	static MapPoint newCopy(MapPoint mapPoint) {
		switch (mapPoint.coordType) {
		default:
			return null;
		case LatLng:
			return newMapPointByLatLng(mapPoint.x, mapPoint.y);
		case WCONG:
			return newMapPointByWCONGCoord(mapPoint.x, mapPoint.y);
		case WTM:
			return newMapPointByWTMCoord(mapPoint.x, mapPoint.y);
		}
	}

	/**
	 * 주어진 위도, 경도를 기반으로 MapPoint를 생성합니다.
	 * 
	 * @param lat 위도
	 * @param lng 경도
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByLatLng(double lat, double lng) {
		// For LatLng points, x holds latitude and y holds longitude.
		return new MapPoint(lat, lng, MapCoordType.LatLng);
	}

	/**
	 * 주어진 위도, 경도를 기반으로하는 {@linkplain LatLng} 객체를 이용하여 MapPoint를 생성합니다.
	 * 
	 * @param latLng 위도, 경도 정보를 설정한 객체
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByLatLng(LatLng latLng) {
		// Null input is logged and gives null instead of an exception, as in the PlainCoordinate
		// overloads.
		if (latLng != null) {
			return new MapPoint(latLng.latitude, latLng.longitude,
					MapCoordType.LatLng);
		}
		Log.e("K3fAApi", StackTrace.getLog("LatLng is null."));
		return null;
	}

	/**
	 * 주어진 x,y 좌표를 기반으로 한 MapPoint를 생성합니다.
	 * <p>
	 * Plain Coordinate(WCongnamul)은 카카오맵에서 사용하는 평면 좌표체계입니다.
	 * </p>
	 * 
	 * @param x X 좌표 (e.g. 133289860)
	 * @param y Y 좌료 (e.g.32276678)
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByWCONGCoord(double x, double y) {
		return new MapPoint(x, y, MapCoordType.WCONG);
	}

	/**
	 * {@linkplain PlainCoordinate}객체의 좌표 정보를 기반으로 하는 MapPoint를 생성합니다.
	 * <p>
	 * Plain Coordinate(WCONG)은 카카오맵에서 사용하는 평면 좌표체계입니다.
	 * </p>
	 * 
	 * @param coordinate {@linkplain PlainCoordinate} 객체
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByWCONGCoord(PlainCoordinate coordinate) {
		if (coordinate != null) {
			return new MapPoint(coordinate.x, coordinate.y, MapCoordType.WCONG);
		}
		Log.e("K3fAApi", StackTrace.getLog("PlainCoordinate is null."));
		return null;
	}

	/**
	 * 주어진 x,y 좌표를 기반으로 한 MapPoint를 생성합니다.
	 * <p>
	 * Plain Coordinate(WTM System)은 카카오맵에서 사용하는 평면 좌표체계입니다.
	 * </p>
	 * 
	 * @param x X 좌표 (e.g. 303556)
	 * @param y Y 좌표(e.g. 544033)
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByWTMCoord(double x, double y) {
		return new MapPoint(x, y, MapCoordType.WTM);
	}

	/**
	 * {@linkplain PlainCoordinate}객체의 좌표 정보를 기반으로 하는 MapPoint를 생성합니다.
	 * <p>
	 * Plain Coordinate(WTM System)은 카카오맵에서 사용하는 평면 좌표체계입니다.
	 * </p>
	 * 
	 * @param coordinate {@linkplain PlainCoordinate} 객체
	 * @return MapPoint
	 */
	public static MapPoint newMapPointByWTMCoord(PlainCoordinate coordinate) {
		if (coordinate != null) {
			return new MapPoint(coordinate.x, coordinate.y, MapCoordType.WTM);
		}
		Log.e("K3fAApi", StackTrace.getLog("PlainCoordinate is null."));
		return null;
	}

	/**
	 * MapPoint의 위도, 경도를 반환합니다.
	 * <p>
	 * MapPoint의 좌표 타입에 상관없이 LatLng(Lat,Lon) 좌표를 반환합니다.
	 * MapPoint이 파라미터에 전달된 좌표로만 구성되었을 때 getLatLng() 메소드는 파라미터에 전달된 좌표에 대해 LatLng 좌표를 반환합니다. 
	 * </p>
	 * 
	 * @return LatLng
	 */
	public LatLng getLatLng() {
		try {
			// Conversion failures are logged and give null, so callers of getLatLng, getWCONGCoord
			// and getWTMCoord must check for null.
			return CoordCalculator.toWGS(x, y, coordType);
		} catch (Exception e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return null;
		}
	}

	/**
	 * MapPoint의 좌표 타입을 제공합니다.
	 * 
	 * @return {@linkplain MapCoordType}
	 */
	public MapCoordType getType() {
		return coordType;
	}

	/**
	 * MapPoint의 WCONG 좌표를 제공합니다.
	 * <p>
	 * MapPoint의 좌표 타입에 상관없이 WCONG 좌표를 반환합니다.
	 * MapPoint이 파라미터에 전달된 좌표로만 구성되었을 때 getWCONGCoord() 메소드는 파라미터에 전달된 좌표에 대해 WCONG 좌표를 반환합니다. 
	 * </p>
	 * 
	 * @return {@linkplain PlainCoordinate}
	 */
	public PlainCoordinate getWCONGCoord() {
		try {
			return CoordCalculator.toWCONG(x, y, coordType);
		} catch (Exception e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return null;
		}
	}

	/**
	 * MapPoint의 WTM 좌표를 제공합니다.
	 * <p>
	 * MapPoint의 좌표 타입에 상관없이 WTM 좌표를 반환합니다.
	 * MapPoint이 파라미터에 전달된 좌표로만 구성되었을 때 getWTMCoord() 메소드는 파라미터에 전달된 좌표에 대해 WTM 좌표를 반환합니다. 
	 * </p>
	 * 
	 * @return {@linkplain PlainCoordinate}
	 */
	public PlainCoordinate getWTMCoord() {
		try {
			return CoordCalculator.toWTM(x, y, coordType);
		} catch (Exception e) {
			Log.e("K3fAApi", StackTrace.getError(e));
			return null;
		}
	}

	/**
	 * MapPoint의 지오 좌표계 포함 여부를 반환합니다.
	 * 
	 * @return LatLng 좌표 타입이면 true
	 */
	@Deprecated
	public boolean isGeoCoordinate() {
		// Equivalent to coordType == LatLng. The first test only makes WCONG and WTM explicitly
		// false.
		return (coordType == MapCoordType.WCONG
				|| coordType == MapCoordType.WTM) ? false
				: (coordType == MapCoordType.LatLng);
	}

	/**
	 * MapPoint의 평면 좌표계 포함 여부를 반환합니다.
	 * 
	 * @return WCONG 또는 WTM 좌표 타입이면 true
	 */
	@Deprecated
	public boolean isPlainCoordinate() {
		return ((coordType == MapCoordType.WCONG)
				|| (coordType == MapCoordType.WTM));
	}

	@Override
	public String toString() {
		switch (coordType) {
		default:
			return "MapCoordType is invalid.";
		case LatLng:
			// x is printed as latitude and y as longitude, matching newMapPointByLatLng.
			return "MapPoint(latitude=" + x + ", longitude=" + y + ", type=LatLng)";
		case WCONG:
			return "MapPoint(x=" + x + ", y=" + y + ", type=WCONG)";
		case WTM:
			return "MapPoint(x=" + x + ", y=" + y + ", type=WTM)";
		}
	}
}
