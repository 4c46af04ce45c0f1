package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterDisplayMapper_Factory implements Factory<FilterDisplayMapper> {
    /**
     * Each call constructs a new FilterDisplayMapper. Nothing is cached, so scoping is left to the
     * component.
     */
    @Override
    public FilterDisplayMapper get() {
        return new FilterDisplayMapper(0);
    }

    public static final class InstanceHolder {
    }
}
