/*
 * Dagger factory for KeyModule's binding. get() returns Boolean.TRUE, the same value provide()
 * returns, so CoastListViewModel's key-set entry is marked present.
 */
package es.zenritec.coasts.presentation.feature.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CoastListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {}

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
