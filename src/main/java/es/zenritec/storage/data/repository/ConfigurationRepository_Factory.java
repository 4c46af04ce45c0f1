package es.zenritec.storage.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  @Override
  public final ConfigurationRepository get() {
    throw null;
  }
}
