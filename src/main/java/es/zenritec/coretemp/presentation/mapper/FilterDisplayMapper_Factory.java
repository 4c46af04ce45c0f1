/*
 * Builds FilterDisplayMapper for Dagger without dependencies: create() hands out one shared
 * factory held in InstanceHolder, and each get() goes through newInstance to build a new mapper.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterDisplayMapper_Factory implements Factory<FilterDisplayMapper> {
    @Override
    public FilterDisplayMapper get() {
        return newInstance();
    }

    public static FilterDisplayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FilterDisplayMapper newInstance() {
        return new FilterDisplayMapper();
    }

    /**
     * INSTANCE is created once, when this holder class is first loaded by create().
     */
    public static final class InstanceHolder {
        static final FilterDisplayMapper_Factory INSTANCE = new FilterDisplayMapper_Factory();
    }
}
