/*
 * Describes one marker decoration with a pixel offset and either an image source (resource id,
 * asset path or bitmap) or a text with its TextOptions, depending on the constructor used. isText
 * tells the two kinds apart by whether the text is non-empty. The asset id is derived lazily from
 * the image source.
 */
package com.kakao.vectormap;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.kakao.vectormap.internal.IMarkerDecoration;
import com.kakao.vectormap.internal.VectorUtils;

class MarkerDecoration implements IMarkerDecoration {
	private Point offset;
	private int resourceId;
	private String assetPath;
	private Bitmap bitmap;
	private String text; // Text to display
	private TextOptions textOptions;
	private String assetId;
	
	MarkerDecoration(Point offset, int resourceId, String assetPath, Bitmap bitmap) {
		this.offset = offset;
		this.resourceId = resourceId;
		this.assetPath = assetPath;
		this.bitmap = bitmap;
		this.assetId = null;
	}

	MarkerDecoration(Point offset, String text, TextOptions textOptions) {
		this.offset = offset;
		this.text = text;
		this.textOptions = textOptions;
	}

	/**
	 * Computed by AssetIdMaker on first call and cached; for a text decoration it is derived from
	 * resourceId 0 and null path and bitmap.
	 */
	@Override
	public String getAssetId() {
		if ( this.assetId == null ) {
			this.assetId = AssetIdMaker.make(resourceId, assetPath, bitmap);
		}
		return assetId;
	}

	@Override
	public String getAssetPath() {
		return assetPath;
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}

	@Override
	public int getOffsetX() {
		return offset.x;
	}

	@Override
	public int getOffsetY() {
		return offset.y;
	}

	@Override
	public int getResourceId() {
		return resourceId;
	}

	/**
	 * Reads textOptions, which only the text constructor sets, so it applies to text decorations.
	 */
	@Override
	public int getStrokeColor() {
		return textOptions.strokeColor;
	}

	@Override
	public int getStrokeWidth() {
		return textOptions.strokeWidth;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public int getTextColor() {
		return textOptions.textColor;
	}
	
	@Override
	public int getTextSize() {
		return textOptions.textSize;
	}

	@Override
	public boolean isText() {
		return VectorUtils.isNotEmpty(text);
	}
}
