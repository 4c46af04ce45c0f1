/*
 * Connects the rain graph fragment to Hilt. On attach it wraps the host context in a Hilt fragment
 * context wrapper and then injects the fragment once through the fragment component. getContext
 * returns that wrapper, and the layout inflater is cloned onto a wrapper, so inflated views see
 * the fragment's component. View models come from Hilt's default factory layered over the
 * superclass factory. The component manager is created lazily under double-checked locking.
 */
package es.zenritec.pss.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import es.zenritec.coretemp.presentation.view.BaseToolbarFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;

public abstract class Hilt_PssRainGraphFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first initializeComponentContext and reused afterwards; onAttach(Activity)
   * compares its activity with a later attach.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * volatile, so the double-checked locking in generatedComponent never lets another thread see a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Holds the value of isFragmentGetContextFixDisabled; when true, getContext returns the wrapper
   * even once the superclass context is null.
   */
  public boolean contextFixApplied = false;

  public final Object componentLock = new Object();

  /**
   * Lets inject run the injector at most once, although both onAttach overloads call it.
   */
  public boolean injected = false;

  public final void initializeComponentContext() {
    // The null check means the wrapper and the flag are read only once; later attaches keep the
    // first values.
    if (componentContext == null) {
      Context baseContext = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a nested call to inject during injection returns without
      // injecting again.
      injected = true;
      ((PssRainGraphFragment_GeneratedInjector) generatedComponent()).injectFragment((PssRainGraphFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after the superclass context is gone, this returns null unless the flag is
    // set; otherwise it returns the wrapper, creating it when needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // Throws IllegalStateException when a wrapper already exists and the new activity differs from
    // the one it was built for, as happens when a retained fragment is reattached elsewhere.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // In both overloads the context wrapper is set up before injection takes place.
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // The outer unsynchronised check avoids taking the lock once the manager exists; the inner
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override // androidx.fragment.app.Fragment
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a fragment-bound wrapper context, so views inflated here can
    // reach the fragment's Hilt components.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.fragment.app.Fragment
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory creates Hilt view models itself and hands other view models to the
    // superclass factory it is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Called only to make sure the manager field is set before it is returned.
    generatedComponent();
    return componentManager;
  }
}
