package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding RemoveNotificationsHistoryUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveNotificationsHistoryUseCase_Factory implements Factory<RemoveNotificationsHistoryUseCase> {
    @Override
    public RemoveNotificationsHistoryUseCase get() {
        throw null;
    }
}
