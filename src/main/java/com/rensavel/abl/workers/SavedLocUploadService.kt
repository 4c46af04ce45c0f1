package com.rensavel.abl.workers

/**
 * Marker type with no members. Callers reach the worker through the concrete class.
 */
interface SavedLocUploadService {}
