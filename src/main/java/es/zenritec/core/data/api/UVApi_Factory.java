package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UVApi_Factory implements Factory<UVApi> {
    @Override // javax.inject.Provider
    public final UVApi get() {
        // throw null raises a NullPointerException, so get() never returns an instance.
        throw null;
    }
}
