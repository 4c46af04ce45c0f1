/*
 * Dagger factory for SeaSpotLocationDisplayMapper; the mapper needs no dependencies, so each get
 * call just runs its no-argument constructor and hands back a fresh instance.
 */
package es.zenritec.seasports.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeaSpotLocationDisplayMapper_Factory implements Factory<SeaSpotLocationDisplayMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final SeaSpotLocationDisplayMapper get() {
        return new SeaSpotLocationDisplayMapper();
    }
}
