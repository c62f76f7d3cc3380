/*
 * Abstract base that injects a LocationRecommendationFragment's members when it first attaches;
 * inject() casts this to that class, so it must be the subclass. Either onAttach overload fills
 * componentContext from w.a.b.c.d.f.b and then calls inject(). inject() hands the fragment to the
 * object from c(), read as a LocationRecommendationListener. The manager behind c() is created
 * lazily under componentLock.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

public abstract class Hilt_LocationRecommendationFragment extends BaseNavigationFragment implements w.a.c.b {
  /**
   * Stays null until onAttach, and getContext() returns it as is, so callers get null before
   * attach.
   */
  private ContextWrapper componentContext;

  /**
   * volatile lets componentManager() read it without the lock and still see a fully built manager.
   */
  private volatile w.a.b.c.d.f componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    return componentContext;
  }

  private void initializeComponentContext() {
    // The null check makes repeat calls from either onAttach overload do nothing; the wrapper is
    // set before inject() runs.
    if (componentContext == null) {
      componentContext = w.a.b.c.d.f.b(super.getContext(), this);
      inject();
    }
  }

  public final w.a.b.c.d.f componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected w.a.b.c.d.f createComponentManager() {
    return new w.a.b.c.d.f(this);
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    // Fails through w.a.c.c.c unless no wrapper exists yet or the held one maps via w.a.b.c.d.f.e
    // to this activity, as when a kept instance attaches to a new activity.
    w.a.c.c.c(wrappedContext == null || w.a.b.c.d.f.e(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(w.a.b.c.d.f.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object c() {
    return componentManager().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);
  }

  // Injects this fragment's members through the generated component, only once.
  protected void inject() {
    if (!injected) {
      // Flag goes true before the cast, so a throw below still leaves later calls doing nothing.
      injected = true;
      LocationRecommendationListener comp = (LocationRecommendationListener) c();
      w.a.c.d.a(this);
      comp.injectLocationRecommendationFragment((LocationRecommendationFragment) this);
    }
  }
}
