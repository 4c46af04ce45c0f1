package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MoonApi_Factory implements Factory<MoonApi> {
    @Override // javax.inject.Provider
    public final MoonApi get() {
        // throw null raises a NullPointerException, so get() never returns an instance.
        throw null;
    }
}
