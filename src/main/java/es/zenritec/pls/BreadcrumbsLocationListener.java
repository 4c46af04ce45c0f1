/*
 * Turns breadcrumb location callbacks into PLS status updates. Each onLocationChanged call logs
 * the incoming LocationModel. It then passes the model, with the shared BreadcrumbsManager, into a
 * BreadcrumbsManager$updatePlsStatus$1$1 block. That block goes to BuildersKt.c together with a
 * scope made from DefaultIoScheduler.
 */
package es.zenritec.pls;

import android.content.Context;

import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelLocationListener;
import com.rensavel.data.sdk.location.breadcrumbs.models.LocationModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import timber.log.Timber;

public final class BreadcrumbsLocationListener implements RensavelLocationListener {
    /**
     * Assigned once by the constructor; every location callback hands this same manager to its
     * update block.
     */
    public final BreadcrumbsManager breadcrumbsManager;

    public BreadcrumbsLocationListener(BreadcrumbsManager breadcrumbsManager) {
        this.breadcrumbsManager = breadcrumbsManager;
    }

    @Override
    public final void onLocationChanged(Context context, LocationModel locationModel) {
        Timber.Forest forest = Timber.a;
        forest.k("loc-track");
        // String concatenation embeds the model's toString output, so a null model logs as the
        // text null instead of failing here.
        forest.b("check data " + locationModel);

        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Updates the PLS status on the IO dispatcher
        BuildersKt.c(CoroutineScopeKt.a(DefaultIoScheduler.a), null, null,
                new BreadcrumbsManager$updatePlsStatus$1$1(breadcrumbsManager, locationModel, null), 3);
    }
}
