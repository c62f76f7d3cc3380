/*
 * Prepares a MapView for use and hands back its MapManager. The constructor rejects null arguments
 * and creates the MapManager up front. addOptions collects MapConfig entries, so it must be called
 * before init. init first compares a version marker in the "vectormap" shared preferences with the
 * built-in value; on a mismatch it deletes the cached config files and rewrites the marker. It
 * then passes the collected options to the view and starts the view's delegate with the lifecycle
 * callback.
 */
package com.kakao.vectormap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.kakao.vectormap.internal.StackTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 이 클래스는 {@linkplain MapView}의 맵 타입 및 초기 설정을 위한 클래스입니다.
 * 
 *
 */
public final class MapInitializer {

	/**
	 * App 버전을 설정합니다.
	 * 
	 * App이 가진 버전명입니다.
	 */
	public static String AppVersion = "0.0.0";
	/**
	 * Key under which the version marker is stored in the "vectormap" preferences; checkConfig
	 * reads it and setConfig writes it.
	 */
	private static String VERSION = "version";
	/**
	 * Marker value: while the stored value differs from it, init clears the cached config
	 * directory and then stores it.
	 */
	private static String VERSION_VALUE = "1.7.9.7-SNAPSHOT-125";
	private final Activity activity;
	private final MapLifeCycleCallback lifeCycleCallback;
	private final MapView mapView;
	private final MapManager mapManager;
	private final ArrayList<MapConfig> optionsList;
	/**
	 * Written to the log unchanged on every init call.
	 */
	private static String HASH = "5031aa0, 7058a43";

	/**
	 * Any null argument throws a RuntimeException whose message is built by StackTrace.getLog, so
	 * a constructed instance never holds a null activity, view or callback.
	 */
	MapInitializer(Activity activity,
			MapView mapView,
			MapLifeCycleCallback lifeCycleCallback) {
		if (activity == null)
			throw new RuntimeException(StackTrace.getLog("Activity is null."));
		if (mapView == null)
			throw new RuntimeException(StackTrace.getLog("MapView is null."));
		if (lifeCycleCallback == null)
			throw new RuntimeException(
					StackTrace.getLog("MapLifeCycleCallback is null."));
		this.activity = activity;
		this.mapView = mapView;
		this.mapManager = new MapManager(mapView);
		this.lifeCycleCallback = lifeCycleCallback;
		this.optionsList = new ArrayList<MapConfig>();
	}

	/**
	 * True when the marker is missing or different; on a fresh install the lookup falls back to
	 * "", which never equals the marker, so cleanup runs.
	 */
	private boolean checkConfig(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"vectormap", Context.MODE_PRIVATE);
		String version = sharedPreferences.getString(VERSION, "");
		return !version.equals(VERSION_VALUE);
	}

	/**
	 * Deletes only the direct children of the directory, not the directory itself; a failed delete
	 * is logged and the loop moves on, and any exception is logged rather than thrown so that init
	 * keeps going.
	 */
	private void removeConfigFiles(String path) {
		try {
			File file = new File(path);
			if (file.exists()) {
				for (File child : file.listFiles()) {
					if (child.delete()) {
						Log.w("K3fAApi",
								"deleted(1): " + child.getAbsolutePath());
					} else {
						Log.w("K3fAApi",
								"deleted(2):  " + child.getAbsolutePath());
					}
				}
			} else {
				Log.w("K3fAApi", path + " is not exists.");
			}
		} catch (Exception e) {
			Log.w("K3fAApi", StackTrace.getLog(StackTrace.getError(e)));
		}
	}

	/**
	 * commit writes synchronously and reports success; a failure is only logged, so the stored
	 * value still differs and the cleanup runs again on the next init.
	 */
	private void setConfig(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"vectormap", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(VERSION, VERSION_VALUE);
		if (editor.commit()) {
			Log.i("K3fAApi", "checked config ok(" + VERSION_VALUE + ")");
		} else {
			Log.w("K3fAApi", "checked config fail(" + VERSION_VALUE + ")");
		}
	}

	/**
	 * 내부적으로 사용됩니다.
	 * 
	 * @param configs
	 *            맵 타입
	 * @return MapInitializer
	 */
	public synchronized MapInitializer addOptions(MapConfig... configs) {
		// A null array is ignored; duplicate configs are kept, in the order given.
		if (configs != null) {
			Collections.addAll(optionsList, configs);
		}
		return this;
	}

	/**
	 * {@linkplain MapView}의 초기화를 진행합니다.
	 * 
	 * 이 메서드를 호출하면 {@linkplain MapManager}가 반환됩니다.
	 * 생성된 {@linkplain MapManager}는 실제 동작을 수행하는 기능을 가집니다.
	 * 
	 * @return {@linkplain MapManager}
	 */
	public synchronized MapManager init() {
		try {
			Context context = activity.getApplicationContext();
			// Cleanup happens before setConfig, so the marker is stored only after the deletion
			// has been tried.
			if (checkConfig(context)) {
				removeConfigFiles(context.getCacheDir()
						.getAbsolutePath() + "/config");
				setConfig(context);
			}
			Log.i("K3fAApi", HASH);
			// mapView.init receives the activity and every option added so far, and its result
			// goes to the delegate together with the callback.
			mapView.getDelegate().initialize(lifeCycleCallback,
					mapView.init(activity, optionsList));
		} catch (RuntimeException e) {
			Log.e("K3fAApi", StackTrace.getLog(StackTrace.getError(e)));
		}
		return mapManager;
	}

	/**
	 * MapInitializer를 생성합니다.
	 * 
	 * @param activity
	 * @param mapView
	 * @param lifeCycleCallback
	 * @return MapInitializer
	 */
	public static MapInitializer newInitializer(Activity activity,
			MapView mapView,
			MapLifeCycleCallback lifeCycleCallback) {
		// Goes through the constructor, so the same null checks apply.
		return new MapInitializer(activity, mapView, lifeCycleCallback);
	}
}
