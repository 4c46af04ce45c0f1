package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalizationDataEntityMapper_Factory implements Factory<PersonalizationDataEntityMapper> {
  @Override
  public final PersonalizationDataEntityMapper get() {
    // Returns a new instance on every call, so callers never share one.
    return new PersonalizationDataEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
