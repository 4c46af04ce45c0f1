/*
 * Dagger factory for SkiInfoEntityMapper; with no dependencies to resolve, every get call only
 * runs the no-argument constructor and returns the result.
 */
package es.zenritec.ski.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiInfoEntityMapper_Factory implements Factory<SkiInfoEntityMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final SkiInfoEntityMapper get() {
        return new SkiInfoEntityMapper();
    }
}
