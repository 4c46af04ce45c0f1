package es.zenritec.beaches.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a BeachesApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesApi_Factory implements Factory<BeachesApi> {
  @Override
  public BeachesApi get() {
    throw null;
  }
}
