package com.kakao.beauty.hairshop.ui.settings.profile;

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
 * Base for the fragment: injects once on the first attach, and getContext returns null before
 * that.
 */
public abstract class Hilt_ProfileTermsConsentSettingFragment extends BaseNavigationFragment implements w.a.c.b {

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
        // Assigned and injected only on the first attach. A later attach leaves the stored context
        // as it is.
        if (componentContext == null) {
            componentContext = f.b(super.getContext(), this);
            inject();
        }
    }

    public final f componentManager() {
        // Double-checked locking. The volatile field allows the lock-free fast path, and the
        // recheck under the lock ensures only one manager is created.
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
        // Marked before the injector call, so reentrant calls are no-ops. If injection throws, it
        // is not attempted again.
        if (!injected) {
            injected = true;
            LanveMexActions injector = (LanveMexActions) c();
            d.a(this);
            injector.injectProfileTermsConsentSettingFragment((ProfileTermsConsentSettingFragment) this);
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
        // Overrides super's context with componentContext, which is null until the first attach.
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
        // True on the first attach (componentContext null) or when f.e of the stored context is
        // the same activity instance. It must precede initializeContext, which would otherwise
        // keep the old context without complaint.
        w.a.c.c.c(componentContext == null || f.e(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Both overloads funnel into initializeContext, whose null check limits injection to one
        // run.
        super.onAttach(context);
        initializeContext();
    }

    /**
     * Builds the layout inflater from the context wrapped by the component manager.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the context returned by f.d, not the one from the super
        // inflater.
        return LayoutInflater.from(f.d(layoutInflater, this));
    }

}
