package es.zenritec.weather.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherStructureRepository_Factory implements Factory<WeatherStructureRepository> {
  @Override
  public WeatherStructureRepository get() {
    throw null;
  }
}
