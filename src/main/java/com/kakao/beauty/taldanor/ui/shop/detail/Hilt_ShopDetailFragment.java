/*
 * Abstract base that injects a ShopDetailFragment when it attaches. On attach it wraps the host
 * context in a component context, then injects once through the ShopDetailFragmentInjector taken
 * from a lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context, and the default ViewModel factory is wrapped by Hilt's fragment factory. The
 * wrapper, the manager and the injected flag are per-instance state created on first use.
 */
package com.kakao.beauty.taldanor.ui.shop.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ShopDetailFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and then reused. onAttach(Activity) checks that any
     * later attach uses the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Set together with componentContext. When true, getContext keeps returning the wrapper even
     * after the fragment's own context is null.
     */
    private boolean hasParentContext;
    /**
     * volatile, so the unlocked first read in componentManager sees a fully constructed instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Limits injection to once per instance, however many times the fragment attaches.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        // Builds the wrapper only once; later calls keep the first wrapper even if
        // super.getContext() has changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so subclasses can supply another manager. It runs at most once per instance, under
     * componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The flag is a plain field read and written without a lock; onAttach is marked for the
        // main thread.
        if (!this.injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later attach.
            this.injected = true;
            ((ShopDetailFragmentInjector) generatedComponent()).inject((ShopDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the generated component that performs the injection.
    @Override
    public final Object generatedComponent() {
        // The first call also creates the manager through componentManager.
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Before attach, with the flag unset, this returns null instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so ViewModels from the default provider come through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext, so the check compares against the wrapper left by
        // any earlier attach.
        ContextWrapper contextWrapper = this.componentContext;
        // A first attach, with no wrapper yet, always passes. A later attach to a different
        // activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads create the wrapper before injecting.
        ensureComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater objectLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the component context instead of the host's context.
        return objectLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(objectLayoutInflater, this));
    }
}
