package app.location;

import app.listeners.TaskSuccessListener;

import com.rensavel.abl.persistence.BreadcrumbRepository;
import com.rensavel.abl.persistence.LogAction;
import com.rensavel.abl.workers.RXFusedLocationService;
import com.rensavel.abl.workers.RXFusedLocationService$getLocation$observable$1$1;

import es.zenritec.maps.presentation.feature.detail.composable.SwitchingLambda;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.schedulers.Schedulers;

import org.norvevik.g.location.FusedLocationProviderClient;
import org.norvevik.g.location.LocationServices;
import org.norvevik.g.tasks.Task;

import timber.log.Timber;

/**
 * Completable source for location work. Mode 0 either initializes the breadcrumb repository or
 * starts a mode 1 fetch. Any other mode requests the last known location.
 */
public final class LocationFetchOnSubscribe implements CompletableOnSubscribe {
    public final int mode;
    public final RXFusedLocationService service;

    public LocationFetchOnSubscribe(RXFusedLocationService service, int i) {
        this.mode = i;
        this.service = service;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        switch (mode) {
            case 0:
                if (!BreadcrumbRepository.initialized) {
                    Timber.Forest.b("Repo needs initializing...", new Object[0]);
                    RXFusedLocationService that = service;
                    // The listener is set before init, so it is already registered when init runs.
                    BreadcrumbRepository.listener = new RXFusedLocationService$getLocation$observable$1$1(that);
                    BreadcrumbRepository.init(that.context);
                } else {
                    final RXFusedLocationService that = service;
                    final LocationFetchOnSubscribe source = new LocationFetchOnSubscribe(that, 1);
                    // The fetch is subscribed on Schedulers.d as a separate completable. This
                    // emitter does not wait for it.
                    new CompletableCreate(source).h(Schedulers.d).d(new CallbackCompletableObserver(new LogAction(16)));
                }
                // Completes in both branches, so subscribers never receive an error from this
                // step.
                emitter.onComplete();
                break;
            default:
                RXFusedLocationService that = service;
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(that.context);
                try {
                    Task lastLocation = client.getLastLocation();
                    SwitchingLambda switchingLambda = new SwitchingLambda(that, 28);
                    // The location arrives asynchronously. Mode 2 makes the listener cast the
                    // callback to SwitchingLambda.
                    lastLocation.addOnSuccessListener(new TaskSuccessListener(switchingLambda, 2));
                } catch (SecurityException unused) {
                    Timber.Forest.d("SecurityExeption: Permission needed for getting location updates.", new Object[0]);
                }
                emitter.onComplete();
                break;
        }
    }
}
