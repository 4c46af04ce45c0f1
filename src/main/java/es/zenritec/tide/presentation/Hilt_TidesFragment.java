/*
 * Hilt base class that TidesFragment extends, so that its fields get injected and its context
 * carries the fragment component. Either onAttach overload wraps the host context, then injects
 * the fragment once through TidesFragment_GeneratedInjector, guarded by componentInjected. The
 * FragmentComponentManager is created lazily with double-checked locking on componentLock.
 * getContext and onGetLayoutInflater both hand out the wrapped context, so code using them
 * resolves dependencies through it. getDefaultViewModelProviderFactory routes view-model creation
 * through Hilt, passing the superclass factory as the delegate.
 */
package es.zenritec.tide.presentation;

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

public abstract class Hilt_TidesFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before injection, so a second onAttach, from either overload, skips injecting again.
   */
  public boolean componentInjected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the get-context fix is disabled; getContext then keeps returning the old wrapper
      // after detach instead of null.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null; with the flag false this returns null like a plain
    // Fragment, while true falls through to the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // The flag is only ever set where the wrapper is built, so this call never builds a wrapper
    // from a null base context.
    initContextWrapper();
    return contextWrapper;
  }

  public boolean contextFixApplied = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // First check avoids locking once the manager exists; the second, inside the lock, stops two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The component itself comes from the manager; this method only ensures there is one manager
    // per fragment.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // The cast works because TidesFragment_GeneratedInjector is installed in FragmentComponent,
      // so the fragment component implements it.
      TidesFragment_GeneratedInjector injector = ((TidesFragment_GeneratedInjector) this.generatedComponent());
      TidesFragment uncheckedTypedThis = ((TidesFragment) this);
      injector.injectFragment(uncheckedTypedThis);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails if the fragment is attached again to a different activity, which would leave the old
    // wrapper tied to the previous one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // componentInjected limits injection to a single run even when both onAttach overloads execute
    // for the same attach.
    if (!componentInjected) {
      componentInjected = true;
      TidesFragment_GeneratedInjector injector = ((TidesFragment_GeneratedInjector) this.generatedComponent());
      TidesFragment uncheckedTypedThis = ((TidesFragment) this);
      injector.injectFragment(uncheckedTypedThis);
    }
  }
}
