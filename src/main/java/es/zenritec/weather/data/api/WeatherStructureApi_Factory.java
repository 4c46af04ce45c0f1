package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherStructureApi_Factory implements Factory<WeatherStructureApi> {
  @Override
  public WeatherStructureApi get() {
    throw null;
  }
}
