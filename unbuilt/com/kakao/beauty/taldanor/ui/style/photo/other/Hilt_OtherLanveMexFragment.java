/*
 * Gives OtherLanveMexFragment a context wrapper and its injected dependencies the first time it
 * attaches. ensureContextWrapper is the single entry point from both onAttach overloads: it builds
 * the wrapper from super.getContext() and calls inject() only when no wrapper exists yet. c()
 * forwards to a component manager that componentManager() creates at most once, and inject() casts
 * that result to the generated injector. getContext() hands out the wrapper instead of the host
 * context.
 */
package com.kakao.beauty.taldanor.ui.style.photo.other;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment;

import w.a.b.c.c.a;
import w.a.b.c.d.f;
import w.a.c.b;
import w.a.c.c;
import w.a.c.d;

/**
 * Injects OtherLanveMexFragment once, on first attach. Only that class may extend this, since
 * inject() casts this to it.
 */
public abstract class Hilt_OtherLanveMexFragment extends BaseNavigationFragment implements b {
    private ContextWrapper contextWrapper;

    private boolean injected = false;

    private volatile f componentManager;

    /**
     * A dedicated private final lock, so no outside code can synchronize on it and stall
     * componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Creates the component manager for this fragment.
     */
    protected f createComponentManager() {
        // Protected so a subclass can supply its own manager; componentManager() calls it at most
        // once per instance.
        return new f(this);
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    public final f componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        c.c(
                wrapper == null || f.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is the raw host context; the overridden getContext() would still
            // return null here.
            contextWrapper = f.b(super.getContext(), this);
            inject();
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(f.d(inflater, this));
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Replaces the superclass's default factory with the one a.b returns for this fragment.
        return a.b(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag flips before the injector runs, so a nested or repeated call does not
            // inject twice.
            injected = true;
            OtherLanveMexFragment_GeneratedInjector injector = (OtherLanveMexFragment_GeneratedInjector) c();
            d.a(this);
            injector.inject((OtherLanveMexFragment) this);
        }
    }
}
