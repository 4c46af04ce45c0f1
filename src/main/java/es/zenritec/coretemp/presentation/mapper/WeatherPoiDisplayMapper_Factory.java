/*
 * Builds WeatherPoiDisplayMapper for Dagger with no inputs; one factory object lives in
 * InstanceHolder and is returned by create(), while get() delegates to newInstance for a new
 * mapper.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeatherPoiDisplayMapper_Factory implements Factory<WeatherPoiDisplayMapper> {
    @Override
    public WeatherPoiDisplayMapper get() {
        return newInstance();
    }

    public static WeatherPoiDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WeatherPoiDisplayMapper newInstance() {
        return new WeatherPoiDisplayMapper();
    }

    /**
     * Initialized on first access from create(), so the shared factory exists only once it is
     * asked for.
     */
    public static final class InstanceHolder {
        static final WeatherPoiDisplayMapper_Factory INSTANCE = new WeatherPoiDisplayMapper_Factory();
    }
}
