/*
 * Puts the system AlarmManager into the inherited alarmManager field before delegating, so the
 * base onReceive finds it set.
 */
package es.zenritec.receiver;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

public final class ETBootCompletedReceiver_ extends BaseReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        alarmManager = ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        super.onReceive(context, intent);
    }
}
