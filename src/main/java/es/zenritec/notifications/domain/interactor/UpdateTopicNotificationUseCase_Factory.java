package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding UpdateTopicNotificationUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateTopicNotificationUseCase_Factory implements Factory<UpdateTopicNotificationUseCase> {
    @Override
    public UpdateTopicNotificationUseCase get() {
        throw null;
    }
}
