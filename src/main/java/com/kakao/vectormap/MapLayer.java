package com.kakao.vectormap;

/**
 * Map Layer를 제어하기 위해서 사용됩니다.
 * 
 *
 */
public enum MapLayer {
	/**
	 * CCTV 레이어의 타입입니다.
	 */
	CctvLayer(3),
	
	/**
	 * 사고 레이어의 타입입니다.
	 */
	AccidentLayer(4),
	
	/**
	 * 교통 레이어의 타입입니다.
	 */
	TrafficLine(12),
	

	/**
	 * 지형도 레이어의 타입입니다.
	 */
	TopographicalMap(13),
	
	/**
	 * 자전거 레이어의 타입입니다.
	 */
	BicycleLine(14),
	
	/**
	 * 지적도 레이어의 타입입니다.
	 */
	CadastralMap(15),
	
	/**
	 * 로드뷰 레이어의 타입입니다.
	 */
	RoadViewLine(16);
	
	/**
	 * Codes are not contiguous, so ordinal() cannot stand in for them.
	 */
	private final int value;
	private MapLayer(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * Returns null for any code not listed, e.g. 5, so callers must check the result.
	 */
	public static MapLayer getEnum(int value) {
		if(value == CctvLayer.getValue()) {
			return MapLayer.CctvLayer;
		} else if(value == AccidentLayer.getValue()) {
			return MapLayer.AccidentLayer;
		} else if(value == TrafficLine.getValue()) {
			return MapLayer.TrafficLine;
		} else if(value == TopographicalMap.getValue()) {
			return MapLayer.TopographicalMap;
		} else if(value == BicycleLine.getValue()) {
			return MapLayer.BicycleLine;
		} else if(value == CadastralMap.getValue()) {
			return MapLayer.CadastralMap;
		} else if(value == RoadViewLine.getValue()) {
			return MapLayer.RoadViewLine;
		} else {
			return null;
		}
	}
	
}
