/*
 * Dagger factory that creates a new DaysEntityDIADMapper on every get() call. The mapper takes no
 * constructor arguments, so the factory stores no providers.
 */
package es.zenritec.core.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaysEntityDIADMapper_Factory implements Factory<DaysEntityDIADMapper> {
  @Override
  public DaysEntityDIADMapper get() {
    return new DaysEntityDIADMapper();
  }

  public static final class InstanceHolder {
  }
}
