package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for NimbusAdProvider. It holds no provider fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NimbusAdProvider_Factory implements Factory<NimbusAdProvider> {
  @Override
  public NimbusAdProvider get() {
    throw null;
  }
}
