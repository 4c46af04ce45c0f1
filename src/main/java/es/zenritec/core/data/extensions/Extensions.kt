package es.zenritec.core.data.extensions

import es.zenritec.core.data.model.RegionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * First region whose type is "country"; null when the list is empty or none matches.
 */
fun List<RegionEntity>.findCountryRegion(): RegionEntity? = firstOrNull { it.type == "country" }

// Runs the block asynchronously; any failure yields null instead of propagating.
fun <T> CoroutineScope.safeAsync(block: suspend () -> T): Deferred<T?> =
        async {
                runCatching { block() }.getOrNull()
        }
