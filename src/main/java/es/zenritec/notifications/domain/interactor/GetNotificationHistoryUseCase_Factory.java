package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding GetNotificationHistoryUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNotificationHistoryUseCase_Factory implements Factory<GetNotificationHistoryUseCase> {
    @Override
    public GetNotificationHistoryUseCase get() {
        throw null;
    }
}
