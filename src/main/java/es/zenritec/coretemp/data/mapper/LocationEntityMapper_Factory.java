/*
 * Dagger factory for LocationEntityMapper, which needs no dependencies. create hands out one
 * shared factory held in InstanceHolder, created when that holder class is first used. get and
 * newInstance still build a new mapper on every call.
 */
package es.zenritec.coretemp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationEntityMapper_Factory implements Factory<LocationEntityMapper> {

  @Override
  public final LocationEntityMapper get() {
    return newInstance();
  }

  public static LocationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationEntityMapper newInstance() {
    return new LocationEntityMapper();
  }

  public static final class InstanceHolder {
    static final LocationEntityMapper_Factory INSTANCE = new LocationEntityMapper_Factory();
  }
}
