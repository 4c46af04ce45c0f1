/*
 * Supplies SponsorDbMapper instances through Dagger's Factory interface, building each one with
 * its no-argument constructor.
 */
package es.zenritec.storage.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SponsorDbMapper_Factory implements Factory<SponsorDbMapper> {
    @Override
    public SponsorDbMapper get() {
        // Nothing is cached here, so each get() call returns a separate mapper.
        return new SponsorDbMapper();
    }

    public static final class InstanceHolder {
    }
}
