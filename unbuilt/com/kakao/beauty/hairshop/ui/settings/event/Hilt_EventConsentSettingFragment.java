package com.kakao.beauty.hairshop.ui.settings.event;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.kakao.beauty.hairshop.ui.base.BaseNavigationFragment;

import w.a.b.c.d.f;
import w.a.c.d;

/**
 * Base for the fragment: injection happens once, on the first attach, and getContext stays null
 * until then.
 */
public abstract class Hilt_EventConsentSettingFragment extends BaseNavigationFragment implements w.a.c.b {

    // ContextWrapper for this fragment.
    private ContextWrapper componentContext;

    // The component manager for this class.
    private volatile f componentManager;

    // Lock for lazily creating the {@code componentManager}.
    private final Object componentLock = new Object();

    // Whether this Fragment has been injected yet.
    private boolean injected = false;

    /**
     * Initializes the {@link #componentContext} for this fragment.
     */
    private void initializeContext() {
        // Only the first attach assigns componentContext and injects. Later attaches keep the
        // first context.
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            inject();
        }
    }

    public final f componentManager() {
        // Double-checked locking. volatile makes the unlocked read see a fully created manager,
        // and the inner check prevents a second creation under contention.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /*
     * Creates the component manager for this fragment.
     */
    protected f createComponentManager() {
        return new f(this);
    }

    /**
     * Injects the Fragment, if not already injected.
     */
    protected void inject() {
        // The flag is raised before injection, so reentrant calls return early. A failed injection
        // is never retried.
        if (!injected) {
            injected = true;
            LanveMexActions injector = (LanveMexActions) c();
            d.a(this);
            injector.injectEventConsentSettingFragment((EventConsentSettingFragment) this);
        }
    }

    // Generated component implementation.
    @Override
    public final Object c() {
        return componentManager().c();
    }

    /**
     * Returns the {@link #componentContext}, which is null until the fragment is attached.
     */
    @Override
    public Context getContext() {
        // Returns componentContext rather than super's context, so this is null before the first
        // attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w.a.b.c.c.a.b(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Holds on the first attach (componentContext null) or when f.e of the stored context is
        // this exact activity. It is checked before initializeContext, which would keep the
        // earlier context unchanged.
        w.a.c.c.c(componentContext == null || f.e(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Either overload may run. The null check in initializeContext keeps injection to one
        // pass.
        super.onAttach(context);
        initializeContext();
    }

    /**
     * Builds the layout inflater from the context wrapped by the component manager.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses the context returned by f.d instead of the one from the super inflater.
        return LayoutInflater.from(f.d(layoutInflater, this));
    }

}
