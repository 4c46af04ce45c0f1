package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding UpdateNotificationStatusUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateNotificationStatusUseCase_Factory implements Factory<UpdateNotificationStatusUseCase> {
    @Override
    public UpdateNotificationStatusUseCase get() {
        throw null;
    }
}
