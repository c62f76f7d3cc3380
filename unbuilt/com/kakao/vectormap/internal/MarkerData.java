/*
 * Holds the markers of one poi type, grouped by integer group id. groupMap stores each group, and
 * markerMap keeps a map from marker id to marker for each group. A group must be added, in the
 * constructor or addGroup, before markers can be stored under its id; adds for unknown ids are
 * ignored.
 */
package com.kakao.vectormap.internal;

import com.kakao.vectormap.Marker;
import com.kakao.vectormap.MarkerGroup;
import com.kakao.vectormap.PoiType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class MarkerData {
  PoiType poiType;
  Map<Integer, MarkerGroup> groupMap;
  Map<Integer, Map<String, Marker>> markerMap;

  MarkerData(PoiType type, MarkerGroup group) {
    this.poiType = type;
    groupMap = new HashMap<>();
    groupMap.put(group.getGroupId(), group);
    markerMap = new HashMap<>();
    markerMap.put(group.getGroupId(), new HashMap<String, Marker>());
  }

  /**
   * Adding an existing group id again replaces its group and resets its markers to an empty map.
   */
  void addGroup(MarkerGroup group) {
    groupMap.put(group.getGroupId(), group);
    markerMap.put(group.getGroupId(), new HashMap<String, Marker>());
  }

  void addMarker(int groupId, Marker marker) {
    if (markerMap.containsKey(groupId)) {
      markerMap.get(groupId).put(marker.getId(), marker);
    }
  }

  void addMarker(int groupId, Map<String, Marker> markerMap) {
    if (this.markerMap.containsKey(groupId)) {
      this.markerMap.get(groupId).putAll(markerMap);
    }
  }

  MarkerGroup getGroup(int groupId) {
    return groupMap.get(groupId);
  }

  int getGroupSize() {
    return groupMap.values().size();
  }

  /**
   * Groups are searched in hash map order and the first match is returned, or null when no group
   * holds the id.
   */
  Marker getMarker(String id) {
    for (Map<String, Marker> markers : markerMap.values()) {
      if (markers.containsKey(id)) return markers.get(id);
    }
    return null;
  }

  /**
   * Returns the live values of the group's map, so later adds and removes show through; unknown
   * groups give null.
   */
  Collection<Marker> getMarker(int groupId) {
    if (markerMap.containsKey(groupId)) {
      return markerMap.get(groupId).values();
    }
    return null;
  }

  PoiType getPoiType() {
    return poiType;
  }

  /**
   * Empties the markers of every group but keeps the groups, so getGroupSize is unchanged.
   */
  void removeAll() {
    for (Map<String, Marker> map : markerMap.values()) {
      map.clear();
    }
  }

  void removeMarker(int groupId) {
    if (markerMap.containsKey(groupId)) {
      markerMap.get(groupId).clear();
    }
  }

  void removeMarker(int groupId, Marker marker) {
    if (markerMap.containsKey(groupId)) {
      // markers are keyed by their id
      markerMap.get(groupId).remove(marker == null ? null : marker.getId());
    }
  }
}
