package com.rensavel.abl.workers

/**
 * Marker type for heartbeat upload services; it declares no members of its own.
 */
interface HeartbeatUploadService {

}
