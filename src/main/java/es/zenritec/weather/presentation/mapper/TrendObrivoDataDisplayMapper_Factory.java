/*
 * Supplies TrendObrivoDataDisplayMapper objects to Dagger; get() delegates to newInstance(), so
 * each call returns a new mapper while one shared factory serves all callers.
 */
package es.zenritec.weather.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrendObrivoDataDisplayMapper_Factory implements Factory<TrendObrivoDataDisplayMapper> {
  @Override
  public final TrendObrivoDataDisplayMapper get() {
    return newInstance();
  }

  public static TrendObrivoDataDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrendObrivoDataDisplayMapper newInstance() {
    return new TrendObrivoDataDisplayMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is loaded, which happens when create() first runs; every
     * later call returns this same object.
     */
    static final TrendObrivoDataDisplayMapper_Factory INSTANCE = new TrendObrivoDataDisplayMapper_Factory();
  }
}
