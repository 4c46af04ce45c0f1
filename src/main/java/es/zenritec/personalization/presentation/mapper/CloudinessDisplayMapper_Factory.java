/*
 * Gives Dagger CloudinessDisplayMapper instances through the Factory interface, with get()
 * constructing a new mapper each call and taking no dependencies.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CloudinessDisplayMapper_Factory implements Factory<CloudinessDisplayMapper> {
  @Override
  public CloudinessDisplayMapper get() {
    return new CloudinessDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}
