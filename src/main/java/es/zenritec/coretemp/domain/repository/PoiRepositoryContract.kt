/*
 * Declares a repository that exposes getPois results as a flow of nullable values.
 */
package es.zenritec.coretemp.domain.repository

import kotlinx.coroutines.flow.Flow

interface PoiRepositoryContract {
    fun getPois(): Flow<Any?>
}
