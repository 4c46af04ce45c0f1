package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding InsertOrUpdateNotificationHistoryUseCase, with no qualifier or scope
 * declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InsertOrUpdateNotificationHistoryUseCase_Factory implements Factory<InsertOrUpdateNotificationHistoryUseCase> {
    @Override
    public InsertOrUpdateNotificationHistoryUseCase get() {
        throw null;
    }
}
