/*
 * Attaches injection to the ReviewSummeryFragment base class. Whichever onAttach overload runs
 * first, initContext stores the wrapper that w.a.b.c.d.f.b makes from the superclass context and
 * then calls injectIfNeeded. That method casts this to ReviewSummeryFragment and passes it to
 * injectReviewSummeryFragment on the component obtained from c(). The component manager is created
 * lazily and kept for the life of the instance.
 */
package com.kakao.beauty.hairshop.ui.review.summery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

public abstract class Hilt_ReviewSummeryFragment extends BaseNavigationFragment implements w.a.c.b {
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
    // Reattachment is allowed only when the Activity obtained from the stored wrapper is the same
    // object as the new one; the first attach passes because the wrapper is still null.
    w.a.c.c.c(
        wrapper == null || w.a.b.c.d.f.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }


  protected void injectIfNeeded() {
    // The flag is set before injection starts, so a second attach, or a call after a failed
    // injection, does nothing.
    if (!injected) {
      injected = true;
      ReviewSummeryComponent component = ((ReviewSummeryComponent) c());
      w.a.c.d.a(this);
      component.injectReviewSummeryFragment((ReviewSummeryFragment) this);
    }
  }

  // Lazily creates the component manager using double-checked locking.
  private volatile w.a.b.c.d.f componentManager;

  private final Object componentManagerLock = new Object();

  protected w.a.b.c.d.f createComponentManager() {
    return new w.a.b.c.d.f(this);
  }

  public final w.a.b.c.d.f getComponentManager() {
    // The outer check skips locking once the manager exists; the inner one stops two threads that
    // both saw null from each creating a manager.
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
