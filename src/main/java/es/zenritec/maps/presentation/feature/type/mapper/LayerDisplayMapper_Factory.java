/*
 * Hands out LayerDisplayMapper objects, which take no arguments; create returns a single shared
 * factory, and get delegates to newInstance so every request yields a new mapper.
 */
package es.zenritec.maps.presentation.feature.type.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LayerDisplayMapper_Factory implements Factory<LayerDisplayMapper> {
    /**
     * The holder class defers building the shared factory until first access, and the JVM runs
     * that initialisation only once.
     */
    public static final class InstanceHolder {
        static final LayerDisplayMapper_Factory INSTANCE = new LayerDisplayMapper_Factory();
    }

    @Override
    public LayerDisplayMapper get() {
        return newInstance();
    }

    public static LayerDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LayerDisplayMapper newInstance() {
        return new LayerDisplayMapper();
    }
}
