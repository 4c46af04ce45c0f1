package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is the Dagger binding used whenever a CloudinessBoxViewModel is requested.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CloudinessBoxViewModel_Factory implements Factory<CloudinessBoxViewModel> {
  @Override
  public CloudinessBoxViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
