/*
 * Base for the designer-detail navigation fragment that links it to a dependency-injection
 * component. When first attached, it wraps the host context and injects the subclass once through
 * DesignerDetailInjector. The component manager is created lazily and at most once under a lock.
 * getContext, the inflater and the default ViewModel factory route through the component, so
 * injected members, inflated views and ViewModels share it.
 */
package com.kakao.beauty.taldanor.ui.designer.detail;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_DesignerDetailFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
   /**
    * Wraps the host context; built on the first call that finds a host and kept through detach and
    * reattach.
    */
   private ContextWrapper componentContext;
   /**
    * Copied from the FragmentGetContextFix flag when the wrapper is built; if true, getContext
    * returns the wrapper even after the host is gone.
    */
   private boolean componentContextReady;
   /**
    * Volatile so the lock-free first check in getComponentManager only ever sees a complete
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Ensures members are injected on the first attach only.
    */
   private boolean injected = false;

   /**
    * Builds the wrapper and reads the flag once; keeping the first wrapper is what lets
    * onAttach(Activity) detect a different activity.
    */
   private void ensureComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * The first null read avoids locking once the manager exists; the second read under
    * componentLock stops a duplicate manager when two threads race.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Overridable hook; the default manager is bound to this fragment.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * The flag is set before injecting, so an injection that throws is not retried; the cast to
    * DesignerDetailFragment throws ClassCastException for any other subclass.
    */
   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((DesignerDetailInjector)this.generatedComponent()).injectDesignerDetailFragment((DesignerDetailFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * Lazily creates the manager; injectOnce casts the result to DesignerDetailInjector.
    */
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach while the fix flag is not disabled, the result is null;
      // otherwise it is the wrapper, never the raw host context.
      if (super.getContext() == null && !this.componentContextReady) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory becomes the fallback delegate, so the component can also supply
      // ViewModels.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // With no wrapper yet, this is a first attach and passes; otherwise the wrapper's activity
      // must be the same instance as the one attaching, or checkState fails.
      ContextWrapper context = this.componentContext;
      boolean sameContext = false;
      if (context == null) {
         sameContext = true;
      } else if (FragmentComponentManager.findActivity(context) == activity) {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // By now super.onAttach has run, so super.getContext() supplies the host context that the
      // wrapper is built on.
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // Same steps as onAttach(Activity), but without the same-host check.
      super.onAttach(context);
      this.ensureComponentContext();
      this.injectOnce();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // Clones the inflater over a component-aware wrapper, so views inflated for this fragment
      // see the component.
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
