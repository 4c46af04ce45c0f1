/*
 * Reads and writes recent locations through the database DAO on the IO dispatcher, evicting at
 * most one stored entry before inserting a location that is not yet stored.
 */
package es.zenritec.recents.repository

import android.app.Application
import es.zenritec.core.AppDatabase
import es.zenritec.recentlocation.db.RecentLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecentsRepository(val application: Application) {

    suspend fun getRecentLocationData(): List<RecentLocation> {
        return withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(application).getWeatherDao().getAll()
        }
    }

    suspend fun insertRecentLocation(recentLocation: RecentLocation) {
        withContext(Dispatchers.IO) {
            val recentLocations = this@RecentsRepository.getRecentLocationData()
            // With four or more stored, drop the fourth unless the new location is already among them
            if (recentLocations.size >= 4 && recentLocations.none { it.locationId == recentLocation.locationId }) {
                AppDatabase.getDatabase(application).getWeatherDao()
                    .delete(recentLocations[3])
            }
            AppDatabase.getDatabase(application).getWeatherDao().insert(recentLocation)
        }
    }
}
