package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaysApi_Factory implements Factory<DaysApi> {
    @Override // javax.inject.Provider
    public final DaysApi get() {
        // throw null raises a NullPointerException, so get() never returns an instance.
        throw null;
    }
}
