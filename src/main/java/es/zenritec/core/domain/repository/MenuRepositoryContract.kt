/*
 * Declares one stream of menu items whose element type callers must cast.
 */
package es.zenritec.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface MenuRepositoryContract {
    fun observeMenuItems(): Flow<*>
}
