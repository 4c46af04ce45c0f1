package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MeteogramInfoViewModel; get() takes no arguments and reads no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeteogramInfoViewModel_Factory implements Factory<MeteogramInfoViewModel> {
  @Override
  public MeteogramInfoViewModel get() {
    throw null;
  }
}
