/*
 * Supplies LocationDataEntityMapper objects to Dagger; get() goes through newInstance(), so each
 * call returns a new mapper built with no arguments.
 */
package es.zenritec.layoutcurrentconditions.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationDataEntityMapper_Factory implements Factory<LocationDataEntityMapper> {
  @Override
  public LocationDataEntityMapper get() {
    return newInstance();
  }

  public static LocationDataEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDataEntityMapper newInstance() {
    return new LocationDataEntityMapper();
  }

  // The JVM initializes this holder on the first create() call, giving all callers one shared
  // factory.
  public static final class InstanceHolder {
    static final LocationDataEntityMapper_Factory INSTANCE = new LocationDataEntityMapper_Factory();
  }
}
