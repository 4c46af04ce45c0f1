/*
 * Dagger factory for HomePagerDisplayMapper. Its get() calls the no-argument constructor directly,
 * so each call produces a separate mapper.
 */
package es.zenritec.weatherapp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePagerDisplayMapper_Factory implements Factory<HomePagerDisplayMapper> {
    @Override
    public final HomePagerDisplayMapper get() {
        return new HomePagerDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
