package com.rensavel.abl

import com.google.gson.internal.c
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.persistence.LogAction
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UpdateSavedLocationsListener : BreadcrumbRepository.BreadcrumbRepoListener {

    override fun onReady() {
        // Repository is ready for use in db calls.
        Timber.d("Inserting saved locations in breadcrumb repo afer Repo is ready")

        val repo = BreadcrumbRepository.listener
        // The saved locations are the repository's completed tasks, as SavedLocWorkerService reads them
        val savedLocs = BreadcrumbRepository.completedTasks

        Timber.d("updateSavedLocations")
        val create = CompletableCreate(c(16))
        // Errors are swallowed and the write runs on the scheduler given to h, so onReady returns
        // before the write completes. The result reaches only the LogAction observer.
        val completable = CompletableOnErrorComplete(create)
            .h(Schedulers.trampoline())

        completable.subscribe(CallbackCompletableObserver(LogAction(8)))
    }
}
