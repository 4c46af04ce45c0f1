/*
 * Base fragment that hooks VideoFragment into Hilt: on attach it wraps the host context in a
 * ViewComponentManager.FragmentContextWrapper and, once per instance, asks the fragment component
 * to inject the fragment. The context wrapper, component manager and injected flag are state
 * shared across the two onAttach overloads, getContext, the layout inflater and the view-model
 * factory. The component is created lazily under componentLock the first time generatedComponent
 * is called.
 */
package es.zenritec.video.presentation;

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

public abstract class Hilt_VideoFragment<VM extends BaseToolbarViewModel, VB extends ViewBinding> extends BaseToolbarFragment<VM, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * The ViewComponentManager$FragmentContextWrapper for this {@code Hilt_VideoFragment}.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Whether getContext() may still return the wrapper once the base context is gone.
   */
  public boolean contextReady;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for creating componentManager; final so every thread locks the same object.
   */
  public final Object componentLock = new Object();

  /**
   * Once set it stays true for the fragment's lifetime, so a later reattach never injects again.
   */
  public boolean injected;

  public Hilt_VideoFragment() {
    super();

    // Starts false, so getContext returns null until a wrapper exists and a base context is
    // present.
    this.contextReady = false;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext() returns the attached context for the
    // wrapper.
    ensureContextWrapper();

    // Whichever onAttach overload runs first injects; the casts require the component to implement
    // VideoFragment_GeneratedInjector and this object to be a VideoFragment, else a
    // ClassCastException is thrown.
    if (!injected) {
      injected = true;

      ((VideoFragment_GeneratedInjector) generatedComponent()).injectVideoFragment(((VideoFragment) this));
    }
  }

  // Inflate views with the Hilt-aware context wrapper.
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach while contextReady is false, super.getContext() is null and
    // null is returned; contextReady is only set together with the wrapper in
    // ensureContextWrapper, so when it is true the existing wrapper is returned even without a
    // base context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one being attached; a
    // fragment reattached to a different activity fails here with the given message.
    Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();

    if (!injected) {
      injected = true;

      ((VideoFragment_GeneratedInjector) generatedComponent()).injectVideoFragment(((VideoFragment) this));
    }
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, and later attaches reuse it, which is why onAttach(Activity)
    // checks that the activity matches.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads Hilt's flag for the current context; when it is true, getContext keeps returning the
      // wrapper after the base context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Called for its side effect of creating componentManager, which could otherwise still be null
    // here.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check under the lock stops two threads from each creating
    // a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory with Hilt's fragment factory, so view models bound through Hilt can
    // be created, and passes the base factory in alongside.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
