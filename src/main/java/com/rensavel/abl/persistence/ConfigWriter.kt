/*
 * Completable bodies that store a config through the repository's DAO and update its cached copy.
 * ConfigWriter replaces all rows, while ConfigAdder appends one.
 */
package com.rensavel.abl.persistence

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import timber.log.Timber

internal class ConfigWriter(private val config: Config) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Clearing first leaves a single row, so findFirst returns this config. The cache is set
        // only after both writes succeed.
        BreadcrumbRepository.configDao.deleteAll()
        BreadcrumbRepository.configDao.insert(config)
        BreadcrumbRepository.config = config
        emitter.onComplete()
    }
}

internal class ConfigAdder(private val config: Config) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        BreadcrumbRepository.config = config
        Timber.d("Adding config %s ", config)
        BreadcrumbRepository.configDao.insert(config)
        emitter.onComplete()
    }
}
