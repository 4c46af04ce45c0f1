/*
 * Supplies MeteogramDisplayMapper objects to Dagger; get() delegates to newInstance(), so each
 * call returns a new mapper while the factory itself is shared.
 */
package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeteogramDisplayMapper_Factory implements Factory<MeteogramDisplayMapper> {
  @Override
  public final MeteogramDisplayMapper get() {
    return newInstance();
  }

  public static MeteogramDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeteogramDisplayMapper newInstance() {
    return new MeteogramDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched through create(), so every caller of create()
     * receives this one factory.
     */
    static final MeteogramDisplayMapper_Factory INSTANCE = new MeteogramDisplayMapper_Factory();
  }
}
