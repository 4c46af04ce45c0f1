package es.zenritec.weatherapp.presentation.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencingWorkManager_Factory implements Factory<GeofencingWorkManager> {
  @Override
  public final GeofencingWorkManager get() {
    throw null;
  }
}
