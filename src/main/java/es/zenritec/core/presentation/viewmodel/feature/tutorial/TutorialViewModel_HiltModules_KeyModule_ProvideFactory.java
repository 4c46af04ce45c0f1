/*
 * Supplies TutorialViewModel's fully qualified class name as a String under the
 * HiltViewModelMap.KeySet qualifier; get needs no dependencies and returns the same constant on
 * every call.
 */
package es.zenritec.core.presentation.viewmodel.feature.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "es.zenritec.core.presentation.viewmodel.feature.tutorial.TutorialViewModel";
  }

  public static final class InstanceHolder {
  }
}
