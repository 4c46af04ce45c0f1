/*
 * Supplies FilterLayerDisplayMapper objects that need no inputs: one shared factory serves all
 * callers, and get builds a fresh mapper on each call.
 */
package es.zenritec.maps.presentation.feature.type.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FilterLayerDisplayMapper_Factory implements Factory<FilterLayerDisplayMapper> {
    /**
     * JVM class initialisation creates INSTANCE once, on first access of this holder, which
     * normally happens through create.
     */
    public static final class InstanceHolder {
        static final FilterLayerDisplayMapper_Factory INSTANCE = new FilterLayerDisplayMapper_Factory();
    }

    @Override
    public FilterLayerDisplayMapper get() {
        return newInstance();
    }

    public static FilterLayerDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static route for building a mapper without going through the factory.
     */
    public static FilterLayerDisplayMapper newInstance() {
        return new FilterLayerDisplayMapper();
    }
}
