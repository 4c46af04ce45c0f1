// Stand-in for the breadcrumb location SDK's com.rensavel.abl.persistence.BreadcrumbSaveSource (the SDK is not served, and
// this class is absent from the tree): the completable source that stores a batch of breadcrumbs, through the SDK's DAO.
package com.rensavel.abl.persistence

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class BreadcrumbSaveSource(private val breadcrumbs: List<Any>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val batch = ArrayList(breadcrumbs.map { it as Breadcrumb })
        BreadcrumbRepository.breadcrumbDao.insertAll(batch)
        BreadcrumbRepository.pendingTasks.addAll(batch)
        emitter.onComplete()
    }
}
