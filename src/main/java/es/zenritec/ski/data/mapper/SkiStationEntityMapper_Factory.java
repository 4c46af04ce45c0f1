/*
 * Dagger factory for SkiStationEntityMapper; nothing needs resolving, so each get call returns a
 * newly constructed mapper from its no-argument constructor.
 */
package es.zenritec.ski.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiStationEntityMapper_Factory implements Factory<SkiStationEntityMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final SkiStationEntityMapper get() {
        return new SkiStationEntityMapper();
    }
}
