/*
 * Dagger factory for PollenHourlyEntityMapper, which needs no dependencies. create hands back one
 * shared factory held in InstanceHolder, and each get constructs a new mapper via newInstance.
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
public final class PollenHourlyEntityMapper_Factory implements Factory<PollenHourlyEntityMapper> {
  @Override
  public PollenHourlyEntityMapper get() {
    return newInstance();
  }

  public static PollenHourlyEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollenHourlyEntityMapper newInstance() {
    return new PollenHourlyEntityMapper();
  }

  // INSTANCE is built once, when this nested class is first initialized by the JVM on the first
  // create call.
  public static final class InstanceHolder {
    static final PollenHourlyEntityMapper_Factory INSTANCE = new PollenHourlyEntityMapper_Factory();
  }
}
