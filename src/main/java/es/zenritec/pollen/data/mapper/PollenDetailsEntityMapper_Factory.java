/*
 * Dagger factory for PollenDetailsEntityMapper, which takes no dependencies. create always returns
 * one shared factory from InstanceHolder, while every get builds a fresh mapper through
 * newInstance.
 */
package es.zenritec.pollen.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PollenDetailsEntityMapper_Factory implements Factory<PollenDetailsEntityMapper> {
  @Override
  public PollenDetailsEntityMapper get() {
    return newInstance();
  }

  public static PollenDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollenDetailsEntityMapper newInstance() {
    return new PollenDetailsEntityMapper();
  }

  // Holder idiom: INSTANCE is made when the JVM first initializes this class, at the first create
  // call, and class initialization runs once even under concurrent calls.
  public static final class InstanceHolder {
    static final PollenDetailsEntityMapper_Factory INSTANCE = new PollenDetailsEntityMapper_Factory();
  }
}
