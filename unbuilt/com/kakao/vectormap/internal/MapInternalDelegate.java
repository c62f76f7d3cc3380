/*
 * Connects render views to the map engine and carries each one from its config to a ready
 * callback. createRenderView builds a delegate and view for each config type and stores both by
 * view name, and initialize queues the configs by view name. When the engine initializes, every
 * queued config gets a viewport and the whole queue goes to ConfigCreator. Load results then mark
 * the matching delegate ready or not ready, and a ready config leaves the queue with its callback.
 * That happens at once if the engine is resumed, or later in onEngineResumed.
 */
package com.kakao.vectormap.internal;

import android.graphics.Rect;
import android.util.Log;

import com.kakao.vectormap.IMapObjectFactory;
import com.kakao.vectormap.KakaoMap;
import com.kakao.vectormap.KakaoMapOptions;
import com.kakao.vectormap.MapConfig;
import com.kakao.vectormap.MapLifeCycleCallback;
import com.kakao.vectormap.MapSettings;
import com.kakao.vectormap.RenderView;
import com.kakao.vectormap.RenderViewCreateTask;
import com.kakao.vectormap.RoadView;
import com.kakao.vectormap.RoadViewOptions;
import com.kakao.vectormap.StoreView;
import com.kakao.vectormap.StoreViewOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

final class MapInternalDelegate implements AppEngineListener, IConfigLoadListener, IMapInternalDelegate {
  private final ReentrantReadWriteLock lock;
  private MapSettings mapSettings;
  private IMapObjectFactory objectFactory;
  private IEngineHandler engineHandler;
  private INativeConnector nativeConnector;
  private MapLifeCycleCallback lifeCycleCallback;

  private HashMap<String, RenderView> renderViewMap;
  private HashMap<String, RenderViewDelegate> delegateMap;
  /**
   * Configs still waiting for their ready callback, keyed by view name; an entry is removed only
   * at the moment its callback is sent.
   */
  private ConcurrentHashMap<String, MapConfig> configMapQueue;

  /**
   * Last surface position and size applied by onEngineScreenResized, used both to skip unchanged
   * resizes and to build getSurfaceViewRect.
   */
  private float preX;
  private float preY;
  private int preWidth;
  private int preHeight;

  MapInternalDelegate(IMapObjectFactory defaultFactory, IEngineHandler engineHandler) {
    this.configMapQueue = new ConcurrentHashMap<>();
    this.engineHandler = engineHandler;
    this.mapSettings = defaultFactory.newMapSettings(this);
    this.renderViewMap = new HashMap<>();
    this.delegateMap = new HashMap<>();
    this.objectFactory = defaultFactory;
    this.nativeConnector = new NativeConnector(this);
    this.lock = new ReentrantReadWriteLock();

  }

  /**
   * The callback is chosen by config type (0 map, 1 road view, 2 store view), and both the config
   * and the stored view are cast to match; any other type sends nothing.
   */
  private void sendReadyCallback(MapConfig config) {
    RenderView renderView = renderViewMap.get(config.getViewName());
    if (config.getType() == 0) {
      KakaoMapOptions options = (KakaoMapOptions) config;
      MainCallbackHandler.kakaoMapReady((KakaoMap) renderView, options.readyCallback);
    } else if (config.getType() == 1) {
      RoadViewOptions options = (RoadViewOptions) config;
      MainCallbackHandler.roadViewReady((RoadView) renderView, options.readyCallback);
    } else if (config.getType() == 2) {
      StoreViewOptions options = (StoreViewOptions) config;
      MainCallbackHandler.storeViewReady((StoreView) renderView, options.readyCallback);
    }
  }

  public void clearCache() {
    MapEngineController.clearCache(engineHandler.getHandle());
  }

  /**
   * Config types 0, 1 and 2 produce delegates built with the numbers 1, 2 and 3, and any other
   * type throws. A second view with the same name replaces the earlier view and delegate in both
   * maps.
   */
  public RenderView createRenderView(MapConfig config, Rect rect) {
    RenderViewDelegate delegate;
    RenderView view;
    switch (config.getType()) {
      case 0:
        delegate = new KakaoMapDelegate(this, config.getViewName(), rect, 1, config.isVisible());
        view = objectFactory.newKakaoMap((KakaoMapDelegate) delegate);
        break;
      case 1:
        delegate = new RoadViewDelegate(this, config.getViewName(), rect, 2, config.isVisible());
        view = objectFactory.newRoadView((RoadViewDelegate) delegate);
        break;
      case 2:
        delegate = new StoreViewDelegate(this, config.getViewName(), rect, 3, config.isVisible());
        view = objectFactory.newStoreView((StoreViewDelegate) delegate);
        break;
      default:
        throw new RuntimeException("createRenderView Failed. ConfigType is invalid.");
    }
    view.setTag(config.getTag());
    renderViewMap.put(view.getViewName(), view);
    delegateMap.put(view.getViewName(), delegate);
    return view;
  }

  @Override
  protected void finalize() throws Throwable {
    mapSettings = null;
    objectFactory = null;
    engineHandler = null;
    nativeConnector = null;
    renderViewMap = null;
    delegateMap = null;
    configMapQueue = null;
    lifeCycleCallback = null;
    super.finalize();
  }

  public IEngineHandler getEngine() {
    return engineHandler;
  }

  /**
   * Throws once the engine is no longer alive, so settings are only handed out while the engine
   * runs.
   */
  public MapSettings getMapSettings() {
    if (!engineHandler.isAlive()) {
      throw new RuntimeException(StackTrace.getLog("Initialization Failed, Reload Map Required."));
    }
    return this.mapSettings;
  }

  public INativeConnector getNativeConnector() {
    return nativeConnector;
  }

  public IMapObjectFactory getObjectFactory() {
    return objectFactory;
  }

  public RenderView getRenderView(String viewName) {
    return renderViewMap.get(viewName);
  }

  /**
   * Position floats are truncated before the size is added: position (10.7, 4.2) with size 100x50
   * gives Rect(10, 4, 110, 54).
   */
  public Rect getSurfaceViewRect() {
    return new Rect((int) preX, (int) preY, (int) preX + preWidth, (int) preY + preHeight);
  }

  public RenderViewDelegate getViewportDelegate(String viewName) {
    return delegateMap.get(viewName);
  }

  @Override
  public void initialize(MapLifeCycleCallback lifeCycleCallback, RenderViewCreateTask task) {
    // A null callback keeps any callback set earlier instead of clearing it.
    if (lifeCycleCallback != null) {
      this.lifeCycleCallback = lifeCycleCallback;
    }
    // Configs with the same view name overwrite each other in the queue.
    for (MapConfig config : task.getConfigs()) {
      configMapQueue.put(config.getViewName(), config);
    }
    // When the engine has already started, the task is handed to the surface view as an event
    // instead of waiting for engine start.
    if (engineHandler.isStarted()) { // 이미 엔진을 시작한 상태
      task.getSurfaceView().addEvent(task);
    }
  }

  public void loadConfig(IGLSurfaceView mapView, List<MapConfig> configList) {
    ConfigCreator.load(this, configList.iterator(), mapView.getClearColor());
  }

  @Override
  public void onConfigLoadFailed(String viewName) {
    try {
      // The delegate is marked not ready and its config stays queued, so onEngineResumed never
      // sends its ready callback.
      delegateMap.get(viewName).setReady(false);
      MainCallbackHandler.error(viewName + ": MapConfig Create Failed.", lifeCycleCallback);
    } catch (Exception e) {
      String msg = StackTrace.getLog(StackTrace.getError(e));
      MainCallbackHandler.error(msg, lifeCycleCallback);
      Log.e("K3fAApi", msg);
    }
  }

  @Override
  public void onConfigLoadSucceed(String viewName) {
    // The delegate must already exist, so createRenderView has to run for this view name first. If
    // the engine isn't resumed, the config stays queued and onEngineResumed sends the callback
    // later.
    delegateMap.get(viewName).setReady(true);
    if (engineHandler.isResumed()) {
      MapConfig config;
      lock.writeLock().lock();
      config = configMapQueue.remove(viewName);
      lock.writeLock().unlock();
      sendReadyCallback(config);
    }
  }

  public void onEngineFailed(String message) {
    try {
      // 엔진 오류셋.
      for (RenderViewDelegate delegate : delegateMap.values()) {
        delegate.setReady(false);
      }
      if (lifeCycleCallback != null) {
        MainCallbackHandler.error("Unknown Error." , lifeCycleCallback);
      } else {
        Log.e("K3fAApi", message);
      }
    } catch (Exception e){
      if (lifeCycleCallback != null) {
        MainCallbackHandler.error(StackTrace.getLog(StackTrace.getError(e)), lifeCycleCallback);
      } else {
        Log.e("K3fAApi", message);
      }
    }

  }

  public void onEngineInitialized(IGLSurfaceView surfaceView, int width, int height) {
    try {
      // Each queued config gets a viewport at the origin with the surface width and height before
      // the queue is loaded with the surface clear color.
      for (MapConfig config : configMapQueue.values()) {
        config.createViewport(0, 0, width, height);
      }
      ConfigCreator.load(this, configMapQueue.values().iterator(), surfaceView.getClearColor());
    } catch (Exception e) {
      String msg = StackTrace.getLog(StackTrace.getError(e));
      MainCallbackHandler.error(msg, lifeCycleCallback);
      Log.e("K3fAApi", msg);
    }
  }

  public void onEngineResumed() {
    // Ready configs are gathered in one pass and then removed and announced one by one. Configs
    // whose views aren't ready stay queued for a later resume.
    if (!configMapQueue.isEmpty()) {
      MapConfig config;
      List<MapConfig> completed = new ArrayList<>();
      lock.readLock().lock();
      Iterator<MapConfig> iterator = configMapQueue.values().iterator();
      lock.readLock().unlock();
      while (iterator.hasNext()) {
        config = iterator.next();
        if (delegateMap.get(config.getViewName()).isReady()) {
          completed.add(config);
        }
      }
      for (MapConfig comp : completed) {
        lock.writeLock().lock();
        configMapQueue.remove(comp.getViewName());
        lock.writeLock().unlock();
        sendReadyCallback(comp);
      }
    }
  }

  public void onEngineScreenResized(float x, float y, int surfaceWidth, int surfaceHeight) {
    try {
      // Only a change in position or size reaches the engine. The stored values update only after
      // the engine call succeeds, so a failed call is tried again on the next resize, even with
      // the same values.
      if (preX != x || preY != y || preWidth != surfaceWidth || preHeight != surfaceHeight) {
        try {
          MapEngineController.setAllRenderViewport(engineHandler.getHandle(), surfaceWidth, surfaceHeight);

          preX = x;
          preY = y;
          preWidth = surfaceWidth;
          preHeight = surfaceHeight;
        } catch (Exception e) {
          MainCallbackHandler.error(StackTrace.getLog(StackTrace.getError(e)),lifeCycleCallback);
        }
      }
    } catch (Exception e) {
      String msg = StackTrace.getLog(StackTrace.getError(e));
      MainCallbackHandler.error(msg, lifeCycleCallback);
      Log.e("K3fAApi", msg);
    }
  }

  public void onEngineStopped() {
    try {
      // The destroy notice goes out before the callback is cleared, so errors raised later in this
      // teardown are reported with a null callback.
      MainCallbackHandler.destroy(lifeCycleCallback);
      lifeCycleCallback = null;
      mapSettings.onMapDestroy();
      nativeConnector.onMapDestroy();
      for (RenderViewDelegate delegate : delegateMap.values()) {
        // Only delegates that are MapDestroyable receive onMapDestroy.
        if (delegate instanceof MapDestroyable)
          delegate.onMapDestroy();
      }
    } catch (Exception e) {
      String msg = StackTrace.getLog(StackTrace.getError(e));
      MainCallbackHandler.error(msg, lifeCycleCallback);
      Log.e("K3fAApi", msg);
    }
  }
}
