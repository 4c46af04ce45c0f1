/*
 * Declares the Dagger Factory for AmazonTamProvider, annotated with Dagger's scope and qualifier
 * metadata, neither naming a scope or qualifier; get() is its only member.
 */
package es.zenritec.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmazonTamProvider_Factory implements Factory<AmazonTamProvider> {
  @Override
  public AmazonTamProvider get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
