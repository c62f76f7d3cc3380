/*
 * Injects this fragment once, on its first attach. initContext wraps super.getContext() with f.b,
 * stores the result and calls inject. inject casts the object from c() to SearchBarComponent and
 * passes the fragment, as a SearchBarFragment, to injectSearchBarFragment. c() reads from a single
 * f instance that componentManager creates on first use and then keeps. getContext returns the
 * stored wrapper, so it depends on attach having run.
 */
package com.kakao.beauty.hairshop.ui.search.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

import w.a.b.c.c.a;
import w.a.b.c.d.f;
import w.a.c.b;
import w.a.c.c;
import w.a.c.d;

public abstract class Hilt_SearchBarFragment extends BaseNavigationFragment implements b {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private volatile f componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes only while no wrapper is stored yet or f.e of the stored wrapper is this same
    // activity. The wrapper is never cleared, so it stays tied to the first attach.
    c.c(wrapper == null || f.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = f.b(super.getContext(), this);
      inject();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a.b(this);
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final f componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Double-checked locking: the volatile field lets a thread that skips the lock see a
          // fully built f, and the second null test keeps two threads from each creating one.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      SearchBarComponent component = (SearchBarComponent) c();
      d.a(this);
      component.injectSearchBarFragment(
        (SearchBarFragment) this);
    }
  }

  @Override
  public final Object c() {
    return componentManager().c();
  }
}
