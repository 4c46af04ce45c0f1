package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding ConfigureAutomaticNotificationsUseCase, with no qualifier or scope
 * declared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigureAutomaticNotificationsUseCase_Factory implements Factory<ConfigureAutomaticNotificationsUseCase> {
    @Override
    public ConfigureAutomaticNotificationsUseCase get() {
        throw null;
    }
}
