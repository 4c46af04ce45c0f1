/*
 * Adapts a Kotlin one-argument function so that it sends a notification. The constructor captures
 * a service, two maps and a build-version helper. Each invoke passes them, together with the
 * received id, to NotificationHelper.sendNotification and then returns Unit.
 */
package es.zenritec.weatherapp.presentation.helper;

import android.app.Service;

import es.zenritec.coretemp.presentation.helpers.BuildVersionProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationCallback implements Function1 {

    /**
     * Set once in the constructor; invoke switches on it.
     */
    public final int variant;

    public final Service service;
    public final Map map;

    public final LinkedHashMap linkedHashMap;

    public final BuildVersionProvider buildVersionProvider;

    public NotificationCallback(Service service, Map map, LinkedHashMap linkedHashMap, BuildVersionProvider buildVersionProvider, int variant) {
        this.variant = variant;
        this.service = service;
        this.map = map;
        this.linkedHashMap = linkedHashMap;
        this.buildVersionProvider = buildVersionProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The argument must be a Long; any other type throws ClassCastException here, before any
        // notification is sent.
        Long notificationId = (Long) obj;
        // Calling getClass() dereferences the id, so a null argument throws NullPointerException
        // before sendNotification runs.
        notificationId.getClass();
        // Every variant is handled the same way.
        switch (i) {
            case 0:
                NotificationHelper.INSTANCE.sendNotification(this.service, this.map, this.linkedHashMap, notificationId, this.buildVersionProvider);
                break;
            default:
                NotificationHelper.INSTANCE.sendNotification(this.service, this.map, this.linkedHashMap, notificationId, this.buildVersionProvider);
                break;
        }
        // Returns Unit because the Kotlin function type needs a result, even though the work is a
        // side effect.
        return Unit.INSTANCE;
    }
}
