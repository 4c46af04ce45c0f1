package es.zenritec.coretemp.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import es.zenritec.coretemp.presentation.helpers.TTSManager

/**
 * Entry point de Hilt para obtener TTSManager
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface TTSManagerEntryPoint {
    /**
     * Lets code outside Hilt injection get TTSManager from the SingletonComponent through
     * EntryPoints.
     */
    fun getTTSManager(): TTSManager
}
