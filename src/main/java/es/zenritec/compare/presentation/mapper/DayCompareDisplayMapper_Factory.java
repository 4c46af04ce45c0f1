package es.zenritec.compare.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory with no dependencies. Every get() builds a new mapper.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DayCompareDisplayMapper_Factory implements Factory<DayCompareDisplayMapper> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final DayCompareDisplayMapper get() {
        return new DayCompareDisplayMapper();
    }
}
