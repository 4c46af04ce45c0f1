// Stand-in for the breadcrumb location SDK's repository listener of RXFusedLocationService's location fetch (the SDK is
// not served, and this class is absent from the tree): once the repository is ready, it runs the last-location fetch,
// as the fetch's own initialized branch does (app.location.LocationFetchOnSubscribe).
package com.rensavel.abl.workers;

import app.location.LocationFetchOnSubscribe;
import com.rensavel.abl.persistence.BreadcrumbRepository;
import com.rensavel.abl.persistence.LogAction;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.schedulers.Schedulers;

public final class RXFusedLocationService$getLocation$observable$1$1 implements BreadcrumbRepository.BreadcrumbRepoListener {
    private final RXFusedLocationService service;

    public RXFusedLocationService$getLocation$observable$1$1(RXFusedLocationService service) {
        this.service = service;
    }

    @Override
    public void onReady() {
        new CompletableCreate(new LocationFetchOnSubscribe(service, 1)).subscribeOn(Schedulers.trampoline())
                .subscribe(new CallbackCompletableObserver(new LogAction(16)));
    }
}
