/*
 * Supplies NotificationsApi objects with no dependencies; create returns one lazily built factory,
 * and get makes a new api object on every call through newInstance.
 */
package es.zenritec.notifications.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsApi_Factory implements Factory<NotificationsApi> {
    @Override
    public NotificationsApi get() {
        return newInstance();
    }

    public static NotificationsApi_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationsApi newInstance() {
        return new NotificationsApi();
    }

    /**
     * Private holder, so only this class triggers its one-time, thread-safe initialisation.
     */
    private static final class InstanceHolder {
        static final NotificationsApi_Factory INSTANCE = new NotificationsApi_Factory();
    }
}
