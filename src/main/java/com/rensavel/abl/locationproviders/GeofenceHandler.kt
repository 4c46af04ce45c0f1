/*
 * Handles geofence transition intents. onGeofenceEvent moves the work onto the RxJava io
 * scheduler, where processGeofenceIntent decodes the GeofencingEvent and decides whether to track
 * dwell time or rebuild the geofence grid. An exit, or a dwell reported by a fence other than
 * GeofenceLocationProvider.currentLocationId, leads to rebuildGeofences. That method swaps the
 * registered geofences through GeofenceLocationProvider, sends exitAction as a local broadcast and
 * clears the dwell state. dwellStartTime and dwellTime carry over between events, and both
 * processing methods are synchronized on this object, so events on different io threads update
 * them one at a time.
 */
package com.rensavel.abl.locationproviders

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rensavel.abl.persistence.BreadcrumbRepo
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import logging.core.Logger
import org.norvevik.g.location.Geofence
import org.norvevik.g.location.GeofencingClient
import org.norvevik.g.location.GeofencingEvent
import org.norvevik.g.location.LocationServices

internal object GeofenceHandler {

    /**
     * Created lazily in rebuildGeofences and reused for later rebuilds.
     */
    private var geofencingClient: GeofencingClient? = null
    /**
     * Zero means no dwell is being timed; it is set by the first dwell event in the current fence
     * and reset to 0 after every rebuild.
     */
    var dwellStartTime:Long = 0.toLong()
    private var dwellTime: Long = 0
    var lastTriggerLocation: Location? = null

    fun onGeofenceEvent(context: Context, intent: Intent?) {

        Logger.i("Processing Geofence event..")
        // process the event asynchronously on the io scheduler
        Completable.create { emitter ->
            processGeofenceIntent(context, intent)
            // An exception thrown by processGeofenceIntent becomes onError, which doOnError logs
            // and onErrorComplete turns into completion, so GeofenceCompletionAction runs either
            // way.
            emitter.onComplete()
        }.doOnError { Logger.e("Geofence event processing failed: $it") }
            .onErrorComplete().subscribeOn(Schedulers.io())
            .subscribe(
                GeofenceCompletionAction
            )
    }

    @Synchronized
    private fun processGeofenceIntent(context: Context, intent: Intent?) {

        Logger.i("Processing Geofence Intent...")
        if (intent != null) {

            val action = intent.action
            if (GeofenceBroadcastReceiver.processAction == action) {

                Logger.i("Received Geofence Action Intent")
                // ensure repo initialized
                if (BreadcrumbRepo.isReady() == false) {
                    Logger.i("Repo is not Initialized")
                    // Initialization happens only when isReady() reports false, so repeated events
                    // do not initialize the repo again.
                    BreadcrumbRepo.init(context)
                }

                val event = GeofencingEvent.fromIntent(intent)
                // An errored event is logged and dropped before any transition handling.
                if (event.hasError()) {

                    Logger.e(GeofenceErrorMessages.describeError(event.errorCode))
                    return
                }
                val transition = event.getGeofenceTransition()
                Logger.i("Transition Event: [%s]", transitionName(transition))
                var ljList = event.getTriggeringGeofences()
                val locList = event.getTriggeringLocation()
                Logger.i(
                    "Geofence trigger Event=[%s] trigger Id=[%s] Geofence Location= [%s]",
                    transitionName(transition),
                    joinRequestIds(ljList),
                    locList
                )
                // Only exit and dwell transitions lead to further work; an enter transition is
                // just logged.
                if (transition == Geofence.getGEOFENCE_TRANSITION_EXIT()) {

                    Logger.i("Exit event. Starting new geofence grid...")
                    rebuildGeofences(context, locList)
                }
                else if (transition == Geofence.getGEOFENCE_TRANSITION_DWELL()){

                    Logger.i("Dwell time event...")

                    // A dwell inside the current-location fence adds to the timed visit. A dwell
                    // from any other triggering fence means the device reached a surrounding
                    // fence, so the grid is rebuilt around the triggering location.
                    if(containsGeofence(ljList, GeofenceLocationProvider.currentLocationId)){

                        if(dwellStartTime == 0.toLong()){
                            // The start is backdated by loiteringDelay, e.g. event time 1000000
                            // with delay 60000 gives 940000.
                            dwellStartTime = locList.time - GeofenceLocationProvider.loiteringDelay
                            Logger.i("Starting new Dwell time at : %d", dwellStartTime)
                        }
                        else{
                            // Continuing that example, a later event at 1000500 gives 60500.
                            dwellTime = locList.time - dwellStartTime
                            Logger.i("Dwell time running total: %d", dwellTime)
                        }
                    }
                    else{
                        Logger.i("Attached zone dwell event. Entered surrounding geofence..%s", joinRequestIds(ljList))
                        rebuildGeofences(context, locList)
                    }

                }
            } else {

                Logger.i("Not a Geofence ACTION Event")
            }
        }
    }

    /**
     * Steps: make sure a client exists, remove the old fences, set up new ones through it,
     * broadcast, log the visit length, then clear the dwell state.
     */
    @Synchronized
    fun rebuildGeofences(context: Context, location: Location){
        //shut down current geofences
        if( geofencingClient == null || geofencingClient?.isSameAs(null) == true ){
            Logger.i("Creating new Geofencing client...")
            geofencingClient = LocationServices.getGeofencingClient(context)
        }
        GeofenceLocationProvider.removeGeofences(geofencingClient)

        Logger.i("Geofence Triggered. Setting new Geofences...")
        GeofenceLocationProvider.setupGeofences(context, geofencingClient!!)

        //broadcast exit/entry event
        broadcastGeofenceTrigger(context)

        // With dwellStartTime 940000 and location time 1000500 this logs 60500; with no dwell
        // started it logs 0.
        dwellTime = if (dwellStartTime == 0.toLong()) 0 else location.time - dwellStartTime
        Logger.i("Total dwell/visit time : %d" , dwellTime)
        GeofenceLocationProvider.expirationDuration
        // Cleared so the next dwell in the new grid starts a fresh timing.
        dwellStartTime = 0
        dwellTime = 0

    }

    /**
     * Linear search on requestId; an empty list gives false.
     */
    fun containsGeofence(geofences: List<Geofence>, id: String): Boolean{
        for(g in geofences){
            if(g.requestId == id){
                return true
            }
        }
        return false
    }

    /**
     * Joins ids with single spaces and trims the trailing one, so ids a and b give "a b", and an
     * empty list gives "".
     */
    fun joinRequestIds(geofences: List<Geofence>): String{
        var ids = ""
        for(g in geofences){
            ids += g.requestId + " "
        }
        return ids.trim()
    }

    /**
     * Maps only enter, exit and dwell; any other code gets a fixed fallback label.
     */
    fun  transitionName(transitionType: Int): String {
        if(transitionType == Geofence.getGEOFENCE_TRANSITION_EXIT() ){
            return "EXITED"
        }
        else if(transitionType == Geofence.getGEOFENCE_TRANSITION_DWELL()){
            return "DWELL"
        }
        else if (transitionType == Geofence.getGEOFENCE_TRANSITION_ENTER()){
            return "ENTERED"
        }
        else{
            return "Unknown transition type"
        }
    }

    /**
     * A null context sends nothing. The local broadcast reaches only receivers registered in this
     * app's process, and it is sent after every rebuild, whether the cause was an exit or a dwell.
     */
    fun broadcastGeofenceTrigger(context: Context?){
        Logger.i("Broadcasting Geofence Trigger event...")
        if(context != null){
            val intent = Intent()
            intent.action = GeofenceBroadcastReceiver.exitAction
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            Logger.i("Broadcasted Geofence event...")
        }
    }
}
