/*
 * Lazily creates a single ActivityComponentManager per activity and exposes its component through
 * generatedComponent. The constructor registers a context listener. When that listener fires,
 * injectActivity casts the component to PhotoPickerActivityInjector and this object to
 * PhotoPickerActivity, so a concrete subclass has to be PhotoPickerActivity.
 */
package com.kakao.beauty.taldanor.ui.photo.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for PhotoPickerActivity. It injects once the context becomes available and routes default
 * ViewModel creation through DefaultViewModelFactories.
 */
public abstract class Hilt_PhotoPickerActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Declared volatile so that the unlocked first check in getComponentManager sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before inject is called, so a second context callback or a direct call leaves the
     * activity alone.
     */
    private boolean injected = false;

    Hilt_PhotoPickerActivity() {
        // The listener is registered during construction so that it is in place before the
        // activity's context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking lets createComponentManager run at most once, even when threads
        // race, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to provide a custom implementation of ActivityComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            // The flag is set before injection, so a re-entrant call made during inject does
            // nothing.
            injected = true;
            ((PhotoPickerActivityInjector) generatedComponent()).inject(
                    (PhotoPickerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
