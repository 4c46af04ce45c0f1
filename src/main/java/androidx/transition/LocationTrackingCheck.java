package androidx.transition;

import android.content.Context;

import com.rensavel.abl.PLSLocationServices;
import com.rensavel.abl.persistence.BreadcrumbRepository;
import com.rensavel.abl.persistence.Config;
import com.rensavel.abl.workers.FetchConfigWorkerService;
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Ref;

import timber.log.Timber;

/**
 * FetchConfigWorkerService's tracking check: when the app's config no longer agrees with the stored
 * plsEnabled flag, the flag is stored anew and location services are started or stopped to match.
 */
public final class LocationTrackingCheck implements CompletableOnSubscribe {
    public final RensavelBreadcrumbsConfig config;
    public final Context context;
    public final Ref.ObjectRef<Config> currentConfig;
    public final FetchConfigWorkerService service;

    public LocationTrackingCheck(RensavelBreadcrumbsConfig config, Context context, Ref.ObjectRef<Config> currentConfig, FetchConfigWorkerService service) {
        this.config = config;
        this.context = context;
        this.currentConfig = currentConfig;
        this.service = service;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Config current = currentConfig.element;
        boolean enabled = config.isEnabled(context);
        Timber.d("Location tracking enabled=%s stored=%s", new Object[] { enabled, current.plsEnabled });
        if (enabled != current.plsEnabled) {
            current.plsEnabled = enabled;
            BreadcrumbRepository.INSTANCE.updateConfig(current);
            if (enabled) {
                PLSLocationServices.Companion.startLocationServices(context);
            } else {
                PLSLocationServices.Companion.stopLocationServices(context);
            }
        }
        emitter.onComplete();
    }
}
