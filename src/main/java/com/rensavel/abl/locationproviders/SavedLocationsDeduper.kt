package com.rensavel.abl.locationproviders

/**
 * Declares no members and no constructor parameters, so it holds no state.
 */
class SavedLocationsDeduper
