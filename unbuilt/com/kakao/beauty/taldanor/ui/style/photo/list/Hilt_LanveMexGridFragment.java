/*
 * Wraps the host context for LanveMexGridFragment and runs its generated injector, with the
 * wrapper then served by getContext(). Both onAttach overloads route to ensureContextWrapper,
 * which builds the wrapper from the superclass context and calls inject() only while the wrapper
 * is still null. The component manager is made lazily, once, under componentManagerLock, and c()
 * forwards to it.
 */
package com.kakao.beauty.taldanor.ui.style.photo.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import w.a.b.c.c.a;
import w.a.b.c.d.f;
import w.a.c.b;
import w.a.c.c;
import w.a.c.d;

/**
 * Injects LanveMexGridFragment once, on first attach. Extending it with any other class fails
 * the cast in inject().
 */
public abstract class Hilt_LanveMexGridFragment extends Fragment implements b {
    private ContextWrapper contextWrapper;

    private boolean injected = false;

    private volatile f componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Package-private constructor, so only classes in this package can extend this class.
     */
    Hilt_LanveMexGridFragment() {}

    /**
     * Creates the component manager for this fragment.
     */
    protected f createComponentManager() {
        return new f(this);
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    public final f componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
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
        // Passes on the first attach or when f.e of the current wrapper is the same activity; a
        // different activity after the wrapper exists fails this condition.
        c.c(
                wrapper == null || f.e(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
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
        // LayoutInflater.from takes a Context, so the result of f.d becomes the context of the
        // inflater used for this fragment's views.
        return LayoutInflater.from(f.d(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach has run ensureContextWrapper.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a.b(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // The result of the component manager's c() must implement the generated injector
            // interface, or this cast throws ClassCastException.
            LanveMexGridFragment_GeneratedInjector injector = (LanveMexGridFragment_GeneratedInjector) c();
            d.a(this);
            injector.inject((LanveMexGridFragment) this);
        }
    }
}
