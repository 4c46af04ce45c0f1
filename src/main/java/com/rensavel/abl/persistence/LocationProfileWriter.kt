/*
 * Completable bodies that store a location profile and set the repository's cached copy. The
 * writer replaces the table's rows, while the saver inserts without clearing.
 */
package com.rensavel.abl.persistence

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import timber.log.Timber

internal class LocationProfileWriter(private val profile: LocationProfile) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // The cache is set before the writes, so it holds the new profile even if deleteAll or
        // insert throws.
        BreadcrumbRepository.locationProfile = profile
        BreadcrumbRepository.locationProfileDao.deleteAll()
        BreadcrumbRepository.locationProfileDao.insert(profile)
        emitter.onComplete()
    }

}

internal class LocationProfileSaver(private val profile: LocationProfile) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        BreadcrumbRepository.locationProfile = profile
        BreadcrumbRepository.locationProfileDao.insert(profile)
        Timber.d("Saving location profile...")
        emitter.onComplete()
    }
}
