package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding SetSeenItNotificationsHistoryUseCase, with no qualifier or scope
 * declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetSeenItNotificationsHistoryUseCase_Factory implements Factory<SetSeenItNotificationsHistoryUseCase> {
    @Override
    public SetSeenItNotificationsHistoryUseCase get() {
        throw null;
    }
}
