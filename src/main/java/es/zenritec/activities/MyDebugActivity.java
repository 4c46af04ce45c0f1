/*
 * Builds a debug panel on top of PopHoodActivity whose entries read and write the
 * SharedPreferences file named ElTiempoPreferencesHelper. The overridden a(e) adds entries under
 * three labels in order: CONFIG, APP_STATUS and INFO. Under CONFIG are boolean preference entries,
 * a remote-logging entry with its own load and save, actions that zero stored values, actions that
 * start or stop the hourly geofencing work, and an endpoint choice saved under BACKEND_ID.
 * APP_STATUS shows the user id, messaging token and interstitial timing values read when a(e)
 * runs. The advertising id is looked up on a background thread and appended afterwards.
 */
package es.zenritec.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import at.favre.lib.hood.a.c_2;
import at.favre.lib.hood.a.e;
import at.favre.lib.hood.extended.PopHoodActivity;
import at.favre.lib.hood.util.a.b_2;
import at.favre.lib.hood.util.a.d_2;

import es.zenritec.core.logging.LogTree;
import es.zenritec.geofencing.GeoFencingWorker;
import es.zenritec.geofencing.GeoNotificationHelper;
import es.zenritec.util.UiExtensionsKt;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.norvevik.g.ads.identifier.AdvertisingIdClient;
import org.norvevik.g.common.ExtensionPlayServicesNotAvailableException;
import org.norvevik.g.common.ExtensionPlayServicesRepairableException;

public class MyDebugActivity extends PopHoodActivity {

    @Override
    public e a(e popHood) {
        c_2 statusSection = popHood.a("CONFIG");
        // This entry and the four similar ones below each pass the preferences file, a key, a
        // label string and a default of false.
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a(getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE), "testing", "Activar modo Testing", false)));
        // Remote logging uses a custom accessor instead. a() reads the value through load, and
        // a(Object) casts the value to Boolean and hands it to save, so a non-Boolean value would
        // throw ClassCastException.
        statusSection.a(at.favre.lib.hood.a_2.a().a(new at.favre.lib.hood.a.a.a_2("Activar Log Remoto", new at.favre.lib.hood.a.b.a_2() {

            @Override
            public Object a() {
                return load();
            }

            @Override
            public void a(Object value) {
                save((Boolean) value);
            }

            // Reads remoteLogs from the application context's preferences and returns false when
            // the key has never been written.
            public Boolean load() {
                return MyDebugActivity.this.getApplicationContext().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE).getBoolean("remoteLogs", false);
            }

            public void save(Boolean aBoolean) {
                // apply writes to disk asynchronously. LogTree is switched right after, so logging
                // in this process follows the new value without waiting for the write.
                MyDebugActivity.this.getApplicationContext().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE).edit()
                        .putBoolean("remoteLogs", aBoolean)
                        .apply();
                LogTree.Companion.getInstance().setEnabled(aBoolean);
            }
        })));
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a(getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE), "popAnalytichs", "Activar popup analitycs", false)));
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a(getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE), "popEvents", "Activar popup eventos", false)));
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a(getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE), "popAds", "Activar popup Ads", false)));
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a(getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE), "popInters", "Activar popup Inter", false)));
        statusSection.a(at.favre.lib.hood.a_2.a().a(new at.favre.lib.hood.a.a.b_2("RESET FULLSTATUS", (view, s)->{
            // Zero is written instead of removing the key, so readers get 0 rather than whatever
            // default they pass.
            getApplicationContext().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE).edit()
                    .putLong("full_status_update", 0)
                    .apply();
            Toast.makeText(view.getContext(), "RESETEADO FULLSTATUS", Toast.LENGTH_SHORT).show();
        })));
        statusSection.a(at.favre.lib.hood.a_2.a().a(new at.favre.lib.hood.a.a.b_2("RESET ALL TOOLTIPS", (view, s)->{
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE);
            // Each of the five tooltip counters is reset with its own edit and apply. They all go
            // to the same file and, as above, become 0 rather than absent.
            prefs.edit()
                    .putInt("last_beaches_tooltip_showed", 0)
                    .apply();
            prefs.edit()
                    .putInt("last_flu_tooltip_showed", 0)
                    .apply();
            prefs.edit()
                    .putInt("last_ski_tooltip_showed", 0)
                    .apply();
            prefs.edit()
                    .putInt("last_marine_tooltip_showed", 0)
                    .apply();
            prefs.edit()
                    .putInt("last_coasts_tooltip_showed", 0)
                    .apply();
            Toast.makeText(view.getContext(), "RESETEADO TOOLTIP", Toast.LENGTH_SHORT).show();
        })));
        statusSection.a(at.favre.lib.hood.a_2.a().a(new at.favre.lib.hood.a.a.b_2("START GEOFENCING NOTIFICATIONS", (view, s)->{
            // The scheduled work only runs while a network connection is available.
            Constraints constraints = new Constraints.Builder().
                    setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The work repeats every 60 minutes. The tag added here is the same string the stop action
        // passes later.
        PeriodicWorkRequest request =
            new PeriodicWorkRequest.Builder(GeoFencingWorker.class, 60, TimeUnit.MINUTES).
                    addTag("geofencing_work_tag").
                            setConstraints(constraints).
                                    build();

        // With KEEP, pressing start while unique work named geofencing_work_tag already exists
        // leaves the existing schedule in place. Repeated presses therefore do not reset the
        // period.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork("geofencing_work_tag", ExistingPeriodicWorkPolicy.KEEP, request);

        })));

        statusSection.a(at.favre.lib.hood.a_2.a().a(new at.favre.lib.hood.a.a.b_2("STOP GEOFENCING NOTIFICATIONS", (view, s)->{
            // Passes the same string used as tag and unique work name when starting, then calls
            // GeoNotificationHelper.cancelNotifications with the application context.
            WorkManager.getInstance(getApplicationContext())
                    .b("geofencing_work_tag");
            GeoNotificationHelper.Companion.cancelNotifications(getApplicationContext());

        })));

        // The endpoint choice is stored under BACKEND_ID with null as its default, and the options
        // come from buildEndpointList.
        statusSection.a(at.favre.lib.hood.a_2.a().a(b_2.a("Seleccionar Endpoint", getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
                "BACKEND_ID", null, buildEndpointList())));


        c_2 endpointSection = popHood.a("APP_STATUS");
        // The values below are read once per call of a(e), so values written later are picked up
        // only by another call.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE);
        endpointSection.a(at.favre.lib.hood.a_2.a().a("USER_ID", preferences.getString("userId", "")));
        endpointSection.a(at.favre.lib.hood.a_2.a().a("FIREBASE_TOKEN", preferences.getString("FIREBASE_MESSAGING_TOKEN", "")));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored value is treated as milliseconds, with 0 when it is unset.
        long timeBetweenSeconds = preferences.getLong("time_between_inters",0) ;

        // Hours are not wrapped, while minutes and seconds are reduced mod 60. For example,
        // 5,400,000 ms gives 1 hour, 90 % 60 = 30 minutes and 5400 % 60 = 0 seconds, shown as
        // 01:30:00. Past 99 hours the hour field just grows wider.
        String timeBetweenSecondsStr = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeBetweenSeconds),
                TimeUnit.MILLISECONDS.toMinutes(timeBetweenSeconds) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(timeBetweenSeconds) % TimeUnit.MINUTES.toSeconds(1));

        // A missing timestamp defaults to 0, which sdf formats as the epoch instant in the
        // device's default time zone and locale.
        long lastShow = preferences.getLong("last_interstitial_shown",0);
        Date lastShowDate = new Date(lastShow);
        long lastRequest = preferences.getLong("last_interstitial_request",0);
        Date lastRequestDate = new Date(lastRequest);
        endpointSection.a(at.favre.lib.hood.a_2.a().a("timeBetweenInters",timeBetweenSecondsStr));
        endpointSection.a(at.favre.lib.hood.a_2.a().a("lastInterstitialShown",sdf.format(lastShowDate)));
        endpointSection.a(at.favre.lib.hood.a_2.a().a("lastInterstitialRequest",sdf.format(lastRequestDate)));

        // A one-element array lets the background lambda write the id, since Java lambdas cannot
        // assign captured locals.
        final String[] adId = {""};
        // The id is looked up only when isNotHms returns true; otherwise no advertiser ID entry is
        // ever added.
        if (UiExtensionsKt.isNotHms()) {
            // Runs on AsyncTask's shared executor, so the entry is appended after a(e) has already
            // returned popHood.
            AsyncTask.execute(() -> fetchAdvertisingId(adId, endpointSection)); // get google id
        }

        c_2 systemInfoSection = popHood.a("INFO");
        systemInfoSection.a(d_2.a());

        systemInfoSection.a(at.favre.lib.hood.a_2.a().a(at.favre.lib.hood.util.a.a_2.a()));
        return popHood;
    }

    @Override
    public at.favre.lib.hood.a.a_2 a() {
        return at.favre.lib.hood.a.a_2.a().a("MyDebugActivity").a();
    }

    /**
     * Adds the advertiser ID entry when the lookup returns. A null info object still adds an
     * entry, with a null value.
     */
    private void fetchAdvertisingId(final String[] adId, c_2 endpointSection) {
        try {
            AdvertisingIdClient.Info advertisingIdInfo =
                    AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
            adId[0] = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            endpointSection.a(at.favre.lib.hood.a_2.a().a("advertiser ID", adId[0]));
        } catch (IOException e1) {
            // Advertising id unavailable; the entry is simply not added.
        } catch (ExtensionPlayServicesRepairableException e2) {
        } catch (ExtensionPlayServicesNotAvailableException e3) {
        }
    }

    /**
     * Returns four entries, each giving the same string from both a() and b(). The list keeps them
     * in the order they are added here.
     */
    private List<at.favre.lib.hood.a.b.c_2> buildEndpointList() {
        List<at.favre.lib.hood.a.b.c_2> daoEndpoints = new ArrayList<>();
        daoEndpoints.add(new at.favre.lib.hood.a.b.c_2() {
            @Override
            public String a() {
                return "https://apps.forecast.example";
            }

            @Override
            public String b() {
                return "https://apps.forecast.example";
            }
        });
        daoEndpoints.add(new at.favre.lib.hood.a.b.c_2() {
            @Override
            public String a() {
                return "https://pre.forecast.example";
            }

            @Override
            public String b() {
                return "https://pre.forecast.example";
            }
        });
        daoEndpoints.add(new at.favre.lib.hood.a.b.c_2() {
            @Override
            public String a() {
                return "https://beta.forecast.example";
            }

            @Override
            public String b() {
                return "https://beta.forecast.example";
            }
        });
        daoEndpoints.add(new at.favre.lib.hood.a.b.c_2() {
            @Override
            public String a() {
                return "https://noti.forecast.example";
            }

            @Override
            public String b() {
                return "https://noti.forecast.example";
            }
        });
        return daoEndpoints;
    }
}
