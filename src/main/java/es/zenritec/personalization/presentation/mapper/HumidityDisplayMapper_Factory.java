/*
 * Serves HumidityDisplayMapper objects through the Factory interface; get() constructs a new one
 * each call, so callers never share a mapper.
 */
package es.zenritec.personalization.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HumidityDisplayMapper_Factory implements Factory<HumidityDisplayMapper> {
  @Override
  public HumidityDisplayMapper get() {
    return new HumidityDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}
