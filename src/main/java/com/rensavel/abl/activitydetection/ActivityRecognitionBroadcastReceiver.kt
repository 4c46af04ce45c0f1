/*
 * Receives activity-transition intents and hands each one to ActivityRecognitionService. If
 * BreadcrumbRepository is not initialised yet, a listener is set and init is called, and
 * processing happens in onReady. Otherwise the event is processed at once.
 */
package com.rensavel.abl.activitydetection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.rensavel.abl.persistence.BreadcrumbRepository
import timber.log.Timber

/**
 * BroadcastReceiver that receives activity transition events.
 */
class ActivityRecognitionBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * This value, 0, equals the literal request code that AndroidActivityRecognitionProvider
         * passes when it builds the PendingIntent.
         */
        const val requestCode = 0

        /** The action of the transition results' intent, which ActivityRecognitionService checks. */
        fun getActivityRecognitionAction() = "com.rensavel.abl.action.ACTION_ACTIVITY_RECOGNITION"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("Received transition intent %s", intent)

        // The listener is assigned before init is called, so it is already in place when the
        // repository reports onReady.
        if (!BreadcrumbRepository.initialized) {
            Timber.d("Repo needs initializing...")
            BreadcrumbRepository.listener = object: BreadcrumbRepository.BreadcrumbRepoListener {
                override fun onReady() {
                    Timber.d("PLSLocationServices repo ready. Processing activity recognition event...")
                    ActivityRecognitionService.processActivityRecognitionEvent(context, intent)
                }
            }
            BreadcrumbRepository.init(context)
        } else {
            Timber.d("PLSLocationServices repo ready. Processing activity recognition event...")
            ActivityRecognitionService.processActivityRecognitionEvent(context, intent)
        }
    }
}
