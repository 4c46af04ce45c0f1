/*
 * Provides FeelsLikeDisplayMapper instances through the Factory interface, where get() builds a
 * new mapper on each call without any dependencies.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FeelsLikeDisplayMapper_Factory implements Factory<FeelsLikeDisplayMapper> {
  @Override
  public FeelsLikeDisplayMapper get() {
    return new FeelsLikeDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}
