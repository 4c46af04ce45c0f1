/*
 * Streams moon data for one location id as untyped Flow<Any> values.
 */
package es.zenritec.core.domain.contract

import kotlinx.coroutines.flow.Flow

interface MoonRepositoryContract {
    fun getMoonInfo(locationId: String): Flow<Any>
}
