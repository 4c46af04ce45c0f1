/*
 * Provides ObservationEntityMapper to Dagger; get() takes no dependencies and constructs a
 * separate mapper every time it is called, so callers share no mapper state through this factory.
 */
package es.zenritec.personalization.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservationEntityMapper_Factory implements Factory<ObservationEntityMapper> {
  @Override
  public ObservationEntityMapper get() {
    return new ObservationEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
