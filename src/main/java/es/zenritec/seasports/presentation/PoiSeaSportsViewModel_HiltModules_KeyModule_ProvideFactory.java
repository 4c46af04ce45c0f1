/*
 * Supplies the constant Boolean.TRUE that KeyModule.provide contributes to the
 * HiltViewModelMap.KeySet map for PoiSeaSportsViewModel; it has no dependencies.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PoiSeaSportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {}
}
