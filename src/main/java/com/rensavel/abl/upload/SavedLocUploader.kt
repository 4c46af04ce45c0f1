package com.rensavel.abl.upload

/**
 * Marker type for saved-location uploaders; it declares no members of its own.
 */
interface SavedLocUploader {
}
