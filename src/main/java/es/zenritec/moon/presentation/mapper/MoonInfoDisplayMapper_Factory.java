/*
 * Provides MoonInfoDisplayMapper objects to Dagger, each get building a new mapper with no inputs.
 */
package es.zenritec.moon.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoonInfoDisplayMapper_Factory implements Factory<MoonInfoDisplayMapper> {

    public static final class InstanceHolder {
    }

    /**
     * No shared state is kept, so separate calls return distinct mappers.
     */
    @Override
    public MoonInfoDisplayMapper get() {
        return new MoonInfoDisplayMapper();
    }
}
