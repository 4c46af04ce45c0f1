/*
 * Bodies for completables that fetch the device's last known location through
 * RXFusedLocationService, selected by mode. Mode 0 first checks BreadcrumbRepository: if it is not
 * initialized, it registers a listener built from the service and starts init with the service's
 * context; if it is, it subscribes a new mode 1 instance. Mode 1 asks the fused location client
 * for the last location and hands it to onLastLocation. Both modes complete their emitter right
 * away rather than waiting for location data.
 */
package app.location;

import com.rensavel.abl.persistence.BreadcrumbRepository;
import com.rensavel.abl.persistence.LogAction;
import com.rensavel.abl.workers.RXFusedLocationService;
import com.rensavel.abl.workers.RXFusedLocationService$getLocation$observable$1$1;

import android.location.Location;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.schedulers.Schedulers;

import org.norvevik.g.location.FusedLocationProviderClient;
import org.norvevik.g.location.LocationServices;
import org.norvevik.g.tasks.Task;

import timber.log.Timber;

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
                if (!BreadcrumbRepository.INSTANCE.getInitialized()) {
                    Timber.d("Repo needs initializing...", new Object[0]);
                    RXFusedLocationService that = service;
                    // The listener is set before init so that it is already in place when init
                    // runs.
                    BreadcrumbRepository.INSTANCE.setListener(new RXFusedLocationService$getLocation$observable$1$1(that));
                    BreadcrumbRepository.INSTANCE.init(that.context);
                } else {
                    final RXFusedLocationService that = service;
                    // Schedulers.trampoline runs the mode 1 subscription on the calling thread,
                    // and LogAction(16) serves as the observer's completion callback.
                    final LocationFetchOnSubscribe source = new LocationFetchOnSubscribe(that, 1);
                    // The fetch is subscribed on the trampoline scheduler as a separate completable. This
                    // emitter does not wait for it.
                    new CompletableCreate(source).subscribeOn(Schedulers.trampoline()).subscribe(new CallbackCompletableObserver(new LogAction(16)));
                }
                emitter.onComplete();
                break;
            default:
                RXFusedLocationService that = service;
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(that.context);
                try {
                    // Without location permission getLastLocation throws SecurityException; it is
                    // caught and logged, and the emitter still completes.
                    Task lastLocation = client.getLastLocation();
                    // The location arrives asynchronously.
                    lastLocation.addOnSuccessListener(location -> that.onLastLocation((Location) location));
                } catch (SecurityException unused) {
                    Timber.e("SecurityExeption: Permission needed for getting location updates.", new Object[0]);
                }
                emitter.onComplete();
                break;
        }
    }
}
