/*
 * Suspending insert, read-all and delete operations over RecentLocation entries.
 */
package es.zenritec.recentlocation.db

interface RecentLocationDao {
    suspend fun insert(recentLocation: RecentLocation)

    suspend fun getAll(): List<RecentLocation>

    suspend fun delete(recentLocation: RecentLocation)
}
