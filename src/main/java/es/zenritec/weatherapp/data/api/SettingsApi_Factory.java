package es.zenritec.weatherapp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsApi_Factory implements Factory<SettingsApi> {
  @Override
  public final SettingsApi get() {
    throw null;
  }
}
