package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HoursApi_Factory implements Factory<HoursApi> {
    @Override // javax.inject.Provider
    public final HoursApi get() {
        // throw null raises a NullPointerException, so get() never returns an instance.
        throw null;
    }
}
