package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding SetUnreadNotificationsHistoryUseCase, with no qualifier or scope
 * declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetUnreadNotificationsHistoryUseCase_Factory implements Factory<SetUnreadNotificationsHistoryUseCase> {
    @Override
    public SetUnreadNotificationsHistoryUseCase get() {
        throw null;
    }
}
