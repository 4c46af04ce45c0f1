package es.zenritec.storage.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationApi_Factory implements Factory<ConfigurationApi> {
  @Override
  public final ConfigurationApi get() {
    throw null;
  }
}
