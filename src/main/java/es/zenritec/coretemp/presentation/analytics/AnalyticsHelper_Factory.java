package es.zenritec.coretemp.presentation.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AnalyticsHelper, with no qualifier or scope declared.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
    @Override
    public final AnalyticsHelper get() {
        throw null;
    }
}
