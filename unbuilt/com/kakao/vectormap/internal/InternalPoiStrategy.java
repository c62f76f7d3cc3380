/*
 * Converts between POI kind constants and their two-letter codes. getValue hands out the code, and
 * getType reverses it by interning the input and comparing it by reference against each constant's
 * code in declaration order. The enum holds no mutable state.
 */
package com.kakao.vectormap.internal;

import android.util.Log;

/**
 * POI kinds, each tied to a two-letter code that serves as its string value.
 */
public enum InternalPoiStrategy {
    /**
     * Codes are case-sensitive, so "cc" or " CC" matches no constant in getType.
     */
    CCTV("CC"),
    ACCIDENT("AC"),
    ADDRESS("AR"),
    BUS_STOP("BS"),
    PLATFORM("PF"),
    SUBWAY_ENTRANCE("SE"),
    LAND("LD"),
    BICYCLE("BC"),
    BRAND("EP"),
    PLACE("PL"),
    CLIMB("CL"),
    DISTRICT("DT"),
    ROAD_NUMBER("RN"),
    LAND_NUMBER("JB"),
    SUB("SU"),
    APRT_AREA("AA"),
    APRT_FLOOR("DO"),
    DONGL_V3("D3"),
    ADDR_MAP("AM"),
    ENTRANCE("EX");

    /**
     * Each code comes from a string literal, which Java interns, so this field holds the canonical
     * instance that getType compares against.
     */
    private final String abbreviation;

    /**
     * Codes must stay distinct, because getType returns the first match in declaration order.
     */
    private InternalPoiStrategy(String abbreviation) { this.abbreviation = abbreviation; }

    /**
     * Returns the interned literal itself, so results can be compared with ==, as getType does.
     */
    public String getValue() { return abbreviation; }

    /**
     * Maps a code back to its constant. A value that matches none of the twenty codes, including
     * null, is logged and yields null, so callers must check the result.
     */
    public static InternalPoiStrategy getType(String value) {
        // Interning is what makes the == checks below work: a string built at runtime with content
        // "BS" becomes the same object as the "BS" literal and so matches BUS_STOP. Without it,
        // equal text held in a different object would match nothing. Null skips interning and
        // fails every comparison.
        if(value != null)
            value = value.intern();
        if(value == InternalPoiStrategy.CCTV.getValue())
            return InternalPoiStrategy.CCTV;
        else if(value == InternalPoiStrategy.ACCIDENT.getValue())
            return InternalPoiStrategy.ACCIDENT;
        else if(value == InternalPoiStrategy.ADDRESS.getValue())
            return InternalPoiStrategy.ADDRESS;
        else if(value == InternalPoiStrategy.BUS_STOP.getValue())
            return InternalPoiStrategy.BUS_STOP;
        else if(value == InternalPoiStrategy.PLATFORM.getValue())
            return InternalPoiStrategy.PLATFORM;
        else if(value == InternalPoiStrategy.SUBWAY_ENTRANCE.getValue())
            return InternalPoiStrategy.SUBWAY_ENTRANCE;
        else if(value == InternalPoiStrategy.LAND.getValue())
            return InternalPoiStrategy.LAND;
        else if(value == InternalPoiStrategy.BICYCLE.getValue())
            return InternalPoiStrategy.BICYCLE;
        else if(value == InternalPoiStrategy.BRAND.getValue())
            return InternalPoiStrategy.BRAND;
        else if(value == InternalPoiStrategy.PLACE.getValue())
            return InternalPoiStrategy.PLACE;
        else if(value == InternalPoiStrategy.CLIMB.getValue())
            return InternalPoiStrategy.CLIMB;
        else if(value == InternalPoiStrategy.DISTRICT.getValue())
            return InternalPoiStrategy.DISTRICT;
        else if(value == InternalPoiStrategy.ROAD_NUMBER.getValue())
            return InternalPoiStrategy.ROAD_NUMBER;
        else if(value == InternalPoiStrategy.LAND_NUMBER.getValue())
            return InternalPoiStrategy.LAND_NUMBER;
        else if(value == InternalPoiStrategy.SUB.getValue())
            return InternalPoiStrategy.SUB;
        else if(value == InternalPoiStrategy.APRT_AREA.getValue())
            return InternalPoiStrategy.APRT_AREA;
        else if(value == InternalPoiStrategy.APRT_FLOOR.getValue())
            return InternalPoiStrategy.APRT_FLOOR;
        else if(value == InternalPoiStrategy.DONGL_V3.getValue())
            return InternalPoiStrategy.DONGL_V3;
        else if(value == InternalPoiStrategy.ADDR_MAP.getValue())
            return InternalPoiStrategy.ADDR_MAP;
        else if(value == InternalPoiStrategy.ENTRANCE.getValue())
            return InternalPoiStrategy.ENTRANCE;
        else {
            // No exception is raised, so an unrecognized code shows up only in the log.
            Log.e("K3fAApi", StackTrace.getLog("Invalid Internal PoiStrategy"));
            return null;
        }
    }
}
