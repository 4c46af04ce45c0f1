/*
 * Dagger factory for KeyModule's key-set entry for PollenMapViewModel. get always returns
 * Boolean.TRUE, the same value as KeyModule.provide, and the KeySet qualifier ties the factory to
 * that binding.
 */
package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PollenMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
