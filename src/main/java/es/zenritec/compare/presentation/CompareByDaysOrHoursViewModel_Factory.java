package es.zenritec.compare.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory Dagger uses to supply CompareByDaysOrHoursViewModel for the Hilt view model map.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareByDaysOrHoursViewModel_Factory implements Factory<CompareByDaysOrHoursViewModel> {
  @Override
  public final CompareByDaysOrHoursViewModel get() {
    throw null;
  }
}
