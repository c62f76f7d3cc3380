/*
 * Hooks the SearchFragment base class into injection during attach. initContext runs on whichever
 * onAttach overload comes first and keeps the wrapper returned by w.a.b.c.d.f.b for the superclass
 * context. It then lets injectIfNeeded cast this to SearchFragment and pass it to
 * injectSearchFragment on the SearchComponent returned by c(). getComponentManager creates the
 * manager once, so c() answers from the same manager throughout the fragment's life.
 */
package com.kakao.beauty.hairshop.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

public abstract class Hilt_SearchFragment extends BaseNavigationFragment implements w.a.c.b {
  private ContextWrapper baseContext;

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);}

  // Returns the Hilt-wrapped context; null until the fragment has been attached.
  @Override
  public Context getContext() {
    return baseContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is built from the context that w.a.b.c.d.f.d returns for the
    // superclass inflater and this fragment, not from the superclass inflater itself.
    return LayoutInflater.from(w.a.b.c.d.f.d(inflater, this));
  }

  private void initContext() {
    if (baseContext == null) {
      baseContext = w.a.b.c.d.f.b(super.getContext(), this);
      injectIfNeeded();
    }
  }


  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    w.a.c.c.c(
        wrapper == null || w.a.b.c.d.f.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Calling initContext from both overloads is harmless: the null check on baseContext makes
    // every call after the first do nothing.
    super.onAttach(context);
    initContext();
  }


  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      SearchComponent component = ((SearchComponent) c());
      w.a.c.d.a(this);
      component.injectSearchFragment((SearchFragment) this);
    }
  }

  // Lazily creates the component manager using double-checked locking.
  private volatile w.a.b.c.d.f componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Called only under componentManagerLock from getComponentManager while componentManager is
   * still null, so an override runs once per instance when it returns a non-null manager.
   */
  protected w.a.b.c.d.f createComponentManager() {
    return new w.a.b.c.d.f(this);
  }

  public final w.a.b.c.d.f getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }
}
