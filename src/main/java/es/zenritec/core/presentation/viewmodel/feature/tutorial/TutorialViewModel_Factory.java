/*
 * Builds TutorialViewModel for Dagger with no dependencies: create needs no providers, and each
 * get call constructs a new TutorialViewModel through newInstance.
 */
package es.zenritec.core.presentation.viewmodel.feature.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  private TutorialViewModel_Factory() {
  }

  @Override
  public TutorialViewModel get() {
    return newInstance();
  }

  public static TutorialViewModel_Factory create() {
    return new TutorialViewModel_Factory();
  }

  public static TutorialViewModel newInstance() {
    return new TutorialViewModel();
  }
}
