/*
 * Dagger factory for PollenDetailsDisplayMapper, which has no dependencies. create always returns
 * the single factory kept in InstanceHolder, and every get makes a new mapper through newInstance.
 */
package es.zenritec.pollen.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollenDetailsDisplayMapper_Factory implements Factory<PollenDetailsDisplayMapper> {
  @Override
  public PollenDetailsDisplayMapper get() {
    return newInstance();
  }

  public static PollenDetailsDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollenDetailsDisplayMapper newInstance() {
    return new PollenDetailsDisplayMapper();
  }

  // Lazy holder: the JVM initializes this class, and so builds INSTANCE, once, on the first create
  // call, even when several threads call create together.
  public static final class InstanceHolder {
    static final PollenDetailsDisplayMapper_Factory INSTANCE = new PollenDetailsDisplayMapper_Factory();
  }
}
