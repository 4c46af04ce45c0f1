/*
 * Declares GoogleAdProvider as a Dagger factory type; its empty scope and qualifier metadata
 * record no scope and no qualified dependencies.
 */
package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleAdProvider_Factory implements Factory<GoogleAdProvider> {
  @Override
  public GoogleAdProvider get() {
    throw null;
  }
}
