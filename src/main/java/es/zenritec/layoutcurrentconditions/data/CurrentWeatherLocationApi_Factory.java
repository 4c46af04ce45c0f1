package es.zenritec.layoutcurrentconditions.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentWeatherLocationApi_Factory implements Factory<CurrentWeatherLocationApi> {
  @Override
  public CurrentWeatherLocationApi get() {
    throw null;
  }
}
