/*
 * Single-method contract, implementable as a lambda, streaming a city's moon data as a Flow.
 */
package es.zenritec.moon.domain

import es.zenritec.moon.domain.model.MoonData
import kotlinx.coroutines.flow.Flow

fun interface MoonRepositoryContract {
    fun observeMoonData(city: String): Flow<MoonData>
}
