package com.rensavel.abl.workers

/**
 * Marker type for ad id workers; it declares no members of its own.
 */
interface AdIdWorker {

}
