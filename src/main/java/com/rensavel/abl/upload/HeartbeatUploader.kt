package com.rensavel.abl.upload

/**
 * Marker type for heartbeat uploaders; it declares no members of its own.
 */
interface HeartbeatUploader {

}
