/*
 * Hilt base class for SortBottomSheetDialog, which extends the app's bottom sheet fragment and
 * connects it to the fragment component. getContext and both onAttach overloads go through
 * initContextWrapper, which wraps the host context once. generatedComponent lazily creates the
 * FragmentComponentManager under componentLock. The first onAttach to run then injects the dialog
 * through SortBottomSheetDialog_GeneratedInjector, and the injected flag stops a second injection.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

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

import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_SortBottomSheetDialog<VM extends BaseViewModel, VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs with it unset; after that it is kept for the life of
   * this instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper from FragmentGetContextFix.a. getContext reads it to choose
   * between returning null and returning the wrapper.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so that only the first one to run calls inject.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    // The null check keeps the first wrapper, even if super.getContext() returns a different
    // context later.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the superclass has no context and contextFixed is false. Otherwise
    // the wrapper is built or reused and returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories.b together with this fragment,
    // and its result becomes the default.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Calling generatedComponent first ensures componentManager is non-null before it is returned.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag flips before inject runs, so when both onAttach overloads are called, the second
    // one skips injection.
    if (!injected) {
      injected = true;
      ((SortBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((SortBottomSheetDialog) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters returned here are clones bound to the wrapper that createContextWrapper builds
    // from the original inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition holds when no wrapper exists yet, or when FragmentComponentManager.b of the
    // stored wrapper is this same activity. It is checked before initContextWrapper, while the
    // earlier wrapper is still stored.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SortBottomSheetDialog_GeneratedInjector) generatedComponent()).inject((SortBottomSheetDialog) this);
    }
  }
}
