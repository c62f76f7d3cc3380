/*
 * Holds the filter choices for a style search. The constructor sets the defaults: all categories,
 * female, all lengths, and an empty distance, region and tag list. Fields change one at a time
 * through setters, and the tags live in one mutable list that setTags(String) edits in place.
 */
package com.kakao.beauty.hairshop.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GetStylesForm {
  private MenuCategory category;
  private String distance;
  private Gender gender;
  private HairLength length;
  private LatLng currentLocation;
  private String regionId;
  private List<String> tags;

  public final MenuCategory getCategory() {
    return this.category;
  }

  public final void setCategory(MenuCategory category) {
    this.category = category;
  }

  public final String getDistance() {
    return this.distance;
  }

  public final void setDistance(String distance) {
    this.distance = distance;
  }

  public final Gender getGender() {
    return this.gender;
  }

  public final void setGender(Gender gender) {
    this.gender = gender;
  }

  public final HairLength getLength() {
    return this.length;
  }

  public final void setLength(HairLength length) {
    this.length = length;
  }

  public final LatLng getCurrentLocation() {
    return this.currentLocation;
  }

  public final void setCurrentLocation(LatLng currentLocation) {
    this.currentLocation = currentLocation;
  }

  public final String getRegionId() {
    return this.regionId;
  }

  public final void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  /**
   * Gives the text form of the location from String.valueOf, or an empty string when no location
   * has been set.
   */
  public final String getLocationText() {
    LatLng location = this.currentLocation;
    return location != null ? String.valueOf(location) : "";
  }

  public final List<String> getTags() {
    return this.tags;
  }

  public final void setTags(List<String> tags) {
    this.tags = tags;
  }

  /**
   * Replaces the tags with a single tag by clearing the current list in place. It therefore needs
   * a mutable, non-null list, and it also empties any list earlier handed to setTags(List).
   * Passing 전체 leaves the list empty.
   */
  public final void setTags(String tagText) {
    this.tags.clear();
    if (!Intrinsics.areEqual(tagText, "전체")) {
      this.tags.add(tagText);
    }

  }

  public GetStylesForm() {
    this.category = MenuCategory.TOTAL;
    this.distance = "";
    this.gender = Gender.FEMALE;
    this.length = HairLength.ALL;
    this.regionId = "";
    this.tags = new ArrayList<>();
  }
}
