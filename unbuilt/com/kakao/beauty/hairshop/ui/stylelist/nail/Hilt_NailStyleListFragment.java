/*
 * Base fragment for the nail style list that wraps its context and injects members once, using a
 * component manager created on first demand. onAttach, in either overload, reaches
 * initializeContext. That method stores the ContextWrapper from f.b only while none is stored,
 * then calls inject. inject passes w.a.c.d.a(this), cast to NailStyleListFragment, to the
 * NailStyleListFragment_GeneratedInjector obtained by casting c(). Until the first attach,
 * getContext returns null.
 */
package com.kakao.beauty.hairshop.ui.stylelist.nail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

public abstract class Hilt_NailStyleListFragment extends BaseNavigationFragment implements w.a.c.b {
  private ContextWrapper baseContext;

  private boolean injected = false;

  private final Object componentManagerLock = new Object();

  private volatile w.a.b.c.d.f componentManager;

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = w.a.b.c.d.f.b(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  protected w.a.b.c.d.f createComponentManager() {
    return new w.a.b.c.d.f(this);
  }

  /**
   * The volatile read outside the lock skips synchronization once the manager exists; the second
   * null check inside the lock stops two racing threads from each creating one.
   */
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
  public Context getContext() {
    return baseContext;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper baseContext = this.baseContext;
    // The check passes when nothing is stored yet, or when f.e applied to the stored wrapper
    // returns this exact activity instance.
    w.a.c.c.c(baseContext == null || w.a.b.c.d.f.e(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(w.a.b.c.d.f.d(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return w.a.b.c.c.a.b(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting injected first means a repeated or re-entrant call returns without injecting a
      // second time.
      injected = true;
      ((NailStyleListFragment_GeneratedInjector) c()).inject((NailStyleListFragment) w.a.c.d.a(this));
    }
  }
}
