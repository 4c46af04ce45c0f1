/*
 * Base for DebugActivity that links it to a Hilt activity component: the constructor registers the
 * listener that injects members on first context, componentManager creates a single
 * ActivityComponentManager on demand, and the default view-model factory is wrapped by Hilt's.
 * onCreate fetches a SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package es.zenritec.weatherapp.presentation.debug;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import es.zenritec.coretemp.presentation.view.BaseActivity;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

public abstract class Hilt_DebugActivity<VM extends BaseViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DebugActivity() {
    // Casts this to DebugActivity, so any other subclass throws ClassCastException here.
    addOnContextAvailableListener(new Hilt_DebugActivity$1((DebugActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads that both saw null create only one
        // manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder
          .setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate never completed, for example if super.onCreate threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
