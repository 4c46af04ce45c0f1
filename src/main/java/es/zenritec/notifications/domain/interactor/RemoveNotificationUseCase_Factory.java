package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding RemoveNotificationUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveNotificationUseCase_Factory implements Factory<RemoveNotificationUseCase> {
    @Override
    public RemoveNotificationUseCase get() {
        throw null;
    }
}
