package es.zenritec.ads;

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
    // Always fails with a NullPointerException.
    throw null;
  }
}
