package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory: each get() call returns a new DaysWidgetDisplayMapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaysWidgetDisplayMapper_Factory implements Factory<DaysWidgetDisplayMapper> {
    @Override
    public final Object get() {
        return new DaysWidgetDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
