/*
 * Abstract base of ReservationChangeFragment, built on BaseNavigationFragment, that hooks Hilt
 * injection into attach. The first attach wraps the host context, lazily creates a
 * FragmentComponentManager under a lock and injects the subclass through
 * ReservationChangeInjector. The wrapper and component then stand behind getContext, the layout
 * inflater and the default ViewModel factory.
 */
package com.kakao.beauty.taldanor.ui.reservation.change;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ReservationChangeFragment extends BaseNavigationFragment implements GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * When the get-context fix flag is true, getContext keeps returning the cached wrapper after
    * the host context turns null.
    */
   private boolean contextCreated;
   /**
    * Kept volatile so the unlocked read in getComponentManager never observes a partly constructed
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   /**
    * Only the first call with no wrapper builds one and reads the flag; later calls return without
    * touching either field.
    */
   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The first null test avoids locking after creation; the second, under the lock, keeps two
    * racing first callers from each building a manager.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   // Members are injected only once, on the first attach.
   protected void injectIfNeeded() {
      // Marked injected before the inject call, so any later attach skips it even if this attempt
      // threw.
      if (!this.injected) {
         this.injected = true;
         ((ReservationChangeInjector)this.generatedComponent())
            .inject((ReservationChangeFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   /**
    * Returns null before attach, and after detach unless contextCreated is true; otherwise returns
    * the wrapper, building it when missing.
    */
   @Override
   public Context getContext() {
      if (super.getContext() == null && !this.contextCreated) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * An existing wrapper has to belong to the same activity that is attaching now; another
    * activity fails the state check because the wrapper and component are never rebuilt.
    */
   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      if (context == null || FragmentComponentManager.findActivity(context) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      this.injectIfNeeded();
   }

   /**
    * When both onAttach overloads run for one attach, the guarded initContext and injectIfNeeded
    * turn the second run into a no-op.
    */
   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.injectIfNeeded();
   }

   /**
    * Inflates through a clone whose context wrapper is tied to this fragment, so views created
    * here can reach its component.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
