/*
 * Injects MagazineCommentListActivity from an activity-scoped Hilt component. The constructor
 * registers a context-available listener that calls inject. Because MagazineCommentListActivity
 * calls super.onCreate first, its fields are filled before setContentView runs. The component
 * manager is created lazily under a lock and also supplies the view-model factory.
 */
package com.kakao.beauty.taldanor.ui.magazine.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that wires dependency injection for {@link MagazineCommentListActivity}.
 */
public abstract class Hilt_MagazineCommentListActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();
  private boolean injected = false;


  /**
   * Creates a new instance of the {@code Hilt_MagazineCommentListActivity}.
   */
  Hilt_MagazineCommentListActivity() {
    // Registered in the constructor so the listener exists before onCreate dispatches context
    // availability.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory using Hilt's DefaultViewModelFactories so view models for this
    // activity are created through it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager. Overriding is not allowed.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // The lock plus the second null check leave exactly one manager even if two threads arrive
      // together.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects this activity once; called when its context becomes available. */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated context-available dispatch leaves the injected fields
      // untouched. The cast assumes the concrete class is MagazineCommentListActivity.
      injected = true;
      ((MagazineCommentListActivityInjector) generatedComponent())
        .injectMagazineCommentListActivity((MagazineCommentListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
