package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DaysListViewModel; get() takes no arguments and reads no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysListViewModel_Factory implements Factory<DaysListViewModel> {
  @Override
  public DaysListViewModel get() {
    throw null;
  }
}
