package es.zenritec.weatherapp.presentation.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencingPresenter_Factory implements Factory<GeofencingPresenter> {
  @Override
  public final GeofencingPresenter get() {
    throw null;
  }
}
