/*
 * Puts a presenter and the system NotificationManager into the inherited fields before the base
 * onCreate runs, so it can use both.
 */
package es.zenritec.service;

import android.app.NotificationManager;
import android.content.Context;

import es.zenritec.presenter.ActivityPresenter;

public final class WarningsService_ extends BaseService {

    @Override
    public final void onCreate() {
        presenter = new ActivityPresenter(this);
        notificationManager = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
        super.onCreate();
    }

}
