/*
 * Declares suspending storage for saved search entries, plus a non-suspending clear.
 */
package es.zenritec.search.database

import es.zenritec.search.model.SearchEntity

interface SearchRepository {
    suspend fun insert(search: SearchEntity)
    suspend fun loadAll(): List<SearchEntity>
    fun clear()
}
