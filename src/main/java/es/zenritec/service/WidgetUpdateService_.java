/*
 * Creates the presenter before the base onCreate and sends every postUpdate call to the main
 * thread through a Handler bound to the main Looper.
 */
package es.zenritec.service;

import android.os.Handler;
import android.os.Looper;

import es.zenritec.presenter.ActivityPresenter;
import es.zenritec.model.dto.WidgetDataDTO;

public final class WidgetUpdateService_ extends BaseWidgetUpdateService {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate() {
        presenter = new ActivityPresenter(this);
        super.onCreate();
    }


    @Override
    public final void postUpdate(final int appWidgetId, final int layoutRes, final int backgroundRes, final WidgetDataDTO widgetData, final boolean hasConstantData) {
        // The parameters are final so the Runnable can capture them, and the base update runs
        // later on the main thread, after this method has returned.
        handler.post(new Runnable() {
            public final void run() {
                WidgetUpdateService_.super.postUpdate(appWidgetId, layoutRes, backgroundRes, widgetData, hasConstantData);
            }
        }
        );
    }
}
