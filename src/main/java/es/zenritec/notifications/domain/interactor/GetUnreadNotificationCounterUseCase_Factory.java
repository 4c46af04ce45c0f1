package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding GetUnreadNotificationCounterUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetUnreadNotificationCounterUseCase_Factory implements Factory<GetUnreadNotificationCounterUseCase> {
    @Override
    public GetUnreadNotificationCounterUseCase get() {
        throw null;
    }
}
