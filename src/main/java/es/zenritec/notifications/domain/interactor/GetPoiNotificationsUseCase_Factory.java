package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding GetPoiNotificationsUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPoiNotificationsUseCase_Factory implements Factory<GetPoiNotificationsUseCase> {
    @Override
    public GetPoiNotificationsUseCase get() {
        throw null;
    }
}
