package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding SetReadNotificationsHistoryUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetReadNotificationsHistoryUseCase_Factory implements Factory<SetReadNotificationsHistoryUseCase> {
    @Override
    public SetReadNotificationsHistoryUseCase get() {
        throw null;
    }
}
