/*
 * Reads the tab bar rows from the local database and exposes them as a cold flow of menu items,
 * emitting one response each time it is collected. An empty table becomes an EmptyError, and an
 * exception thrown while querying or mapping is turned into an error response by the catch
 * operator.
 */
package es.zenritec.weatherapp.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DataResponse.ErrorResponse
import es.zenritec.core.domain.helper.DataResponse.SuccessResponse
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.mapper.MenuDbMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MenuRepository @Inject constructor(
    private val tabBarDao: TabBarDao,
    menuDbMapper: MenuDbMapper
) : BaseRepository(), MenuRepositoryContract {

    override fun getMenu(): Flow<DataResponse<List<MenuItem>>> {
        return flow {
            // Only title, iconUrl and uri from each row reach the MenuItem.
            val response = tabBarDao.getAll().map { MenuItem(it.title, it.iconUrl, it.uri) }
            val result: DataResponse<List<MenuItem>> =
                if (response.isNotEmpty()) SuccessResponse(response)
                else ErrorResponse(BaseError.EmptyError)
            emit(result)
        }.catch {
            emit(it.toErrorResponse())
        }
    }
}
