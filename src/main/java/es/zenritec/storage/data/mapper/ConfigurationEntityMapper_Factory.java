/*
 * Provides ConfigurationEntityMapper objects to Dagger with no dependencies: get delegates to
 * newInstance for a new mapper each time, and create always returns the single factory instance
 * held by InstanceHolder.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigurationEntityMapper_Factory implements Factory<ConfigurationEntityMapper> {
  @Override
  public final ConfigurationEntityMapper get() {
    return newInstance();
  }

  public static ConfigurationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationEntityMapper newInstance() {
    return new ConfigurationEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first loaded by the JVM.
     */
    static final ConfigurationEntityMapper_Factory INSTANCE = new ConfigurationEntityMapper_Factory();
  }
}
