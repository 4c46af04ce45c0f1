/*
 * Supplies ConfigDisplayMapper instances to Dagger. create() always returns one shared factory,
 * and each get() builds a new mapper with the no-argument constructor.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigDisplayMapper_Factory implements Factory<ConfigDisplayMapper> {
    @Override
    public final ConfigDisplayMapper get() {
        return newInstance();
    }

    public static ConfigDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigDisplayMapper newInstance() {
        return new ConfigDisplayMapper();
    }

    /**
     * The JVM initializes this holder only on the first create() call, so the shared factory is
     * built once and lazily.
     */
    public static final class InstanceHolder {
        static final ConfigDisplayMapper_Factory INSTANCE = new ConfigDisplayMapper_Factory();
    }
}
