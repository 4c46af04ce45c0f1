package es.zenritec.flu.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain FluApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluApi_Factory implements Factory<FluApi> {
  @Override
  public final FluApi get() {
    throw null;
  }
}
