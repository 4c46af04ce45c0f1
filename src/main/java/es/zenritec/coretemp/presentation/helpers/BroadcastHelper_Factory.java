/*
 * Builds BroadcastHelper for Dagger from a single dependency, the Context that the qualifier
 * metadata marks as the ApplicationContext binding.
 */
package es.zenritec.coretemp.presentation.helpers;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BroadcastHelper_Factory implements Factory<BroadcastHelper> {
    private final Provider<Context> contextProvider;

    private BroadcastHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public BroadcastHelper get() {
        return newInstance(contextProvider.get());
    }

    public static BroadcastHelper_Factory create(Provider<Context> contextProvider) {
        return new BroadcastHelper_Factory(contextProvider);
    }

    public static BroadcastHelper newInstance(Context context) {
        return new BroadcastHelper(context);
    }
}
