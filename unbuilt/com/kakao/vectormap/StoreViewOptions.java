/*
 * MapConfig for a store view. The constructor sets defaults and names the view once from the
 * "kakao_storeview" prefix. Setters change one field each and return this so calls can be chained.
 * The getters report those fields, apart from fixed type and zoom values.
 */
package com.kakao.vectormap;

public final class StoreViewOptions extends MapConfig {
	public String mapUrl;
	public String configName;
	public String tag;
	public MapPoint initialPoint;
	public OnStoreViewReadyCallback readyCallback;
	public boolean isDev;
	public boolean isVisible;
	public RenderingView renderingView;
	final String renderViewName;

	public StoreViewOptions(OnStoreViewReadyCallback storeViewReadyCallback) {
		// Final and without a setter, so the generated name stays fixed for this options object.
		renderViewName = generateViewId("kakao_storeview");
		readyCallback = storeViewReadyCallback;
		isDev = false;
		isVisible = true;
		mapUrl = "storeview_url";
		configName = "kakao_storeview";
		tag = "";
		initialPoint = InitialPoint;
		renderingView = null;
	}

	@Override
	public String getConfigName() {
		return configName;
	}

	@Override
	public MapPoint getInitialPoint() {
		return initialPoint;
	}

	@Override
	public String getMapUrl() {
		return mapUrl;
	}

	@Override
	public RenderingView getRenderingView() {
		return renderingView;
	}

	@Override
	public String getTag() {
		return tag;
	}

	@Override
	public int getType() {
		// Fixed regardless of any field.
		return 2;
	}

	@Override
	public String getViewName() {
		return renderViewName;
	}

	@Override
	public int getZoomLevel() {
		// Fixed zoom level; no setter changes it.
		return 3;
	}

	@Override
	public boolean isDev() {
		return isDev;
	}

	/**
	 * The field is public with no setter, so it can only be changed by assigning it directly.
	 */
	@Override
	public boolean isVisible() {
		return isVisible;
	}

	public StoreViewOptions setConfigName(String configName) {
		this.configName = configName;
		return this;
	}

	public StoreViewOptions setDev(boolean isDev) {
		this.isDev = isDev;
		return this;
	}

	public StoreViewOptions setInitialPoint(MapPoint initialPoint) {
		this.initialPoint = initialPoint;
		return this;
	}

	public StoreViewOptions setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
		return this;
	}

	public StoreViewOptions setRenderingView(RenderingView renderingView) {
		this.renderingView = renderingView;
		// Marks the given view ready at once, when it is attached here.
		this.renderingView.setReady();
		return this;
	}

	public StoreViewOptions setTag(String tag) {
		this.tag = tag;
		return this;
	}
}
