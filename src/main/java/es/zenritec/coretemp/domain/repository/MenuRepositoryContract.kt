/*
 * Declares a repository that exposes the menu as a flow of nullable values.
 */
package es.zenritec.coretemp.domain.repository

import kotlinx.coroutines.flow.Flow

interface MenuRepositoryContract {
    fun getMenu(): Flow<Any?>
}
