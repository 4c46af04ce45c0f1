/*
 * Supplies AmazonTamProvider to Dagger. It has no dependencies, so the factory holds no state and
 * each get builds a new instance through the no-argument constructor.
 */
package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmazonTamProvider_Factory implements Factory<AmazonTamProvider> {
  private AmazonTamProvider_Factory() {
  }

  @Override
  public AmazonTamProvider get() {
    return newInstance();
  }

  /**
   * Returns a new factory object on each call; all of them behave alike.
   */
  public static AmazonTamProvider_Factory create() {
    return new AmazonTamProvider_Factory();
  }

  public static AmazonTamProvider newInstance() {
    return new AmazonTamProvider();
  }
}
