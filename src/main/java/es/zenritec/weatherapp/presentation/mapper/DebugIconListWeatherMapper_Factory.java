/*
 * Factory that Dagger uses to obtain DebugIconListWeatherMapper. get() forwards to newInstance(),
 * which calls the no-argument constructor, and create() returns one shared factory kept in the
 * nested holder.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugIconListWeatherMapper_Factory implements Factory<DebugIconListWeatherMapper> {
    @Override
    public final DebugIconListWeatherMapper get() {
        return newInstance();
    }

    /**
     * The factory takes no arguments, so one instance serves every request; the holder supplies
     * it.
     */
    public static DebugIconListWeatherMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DebugIconListWeatherMapper newInstance() {
        return new DebugIconListWeatherMapper();
    }

    public static final class InstanceHolder {
        static final DebugIconListWeatherMapper_Factory INSTANCE = new DebugIconListWeatherMapper_Factory();
    }
}
