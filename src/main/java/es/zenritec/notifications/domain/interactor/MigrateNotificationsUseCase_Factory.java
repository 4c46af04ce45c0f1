package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding MigrateNotificationsUseCase, with no qualifier or scope declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MigrateNotificationsUseCase_Factory implements Factory<MigrateNotificationsUseCase> {
    @Override
    public MigrateNotificationsUseCase get() {
        throw null;
    }
}
