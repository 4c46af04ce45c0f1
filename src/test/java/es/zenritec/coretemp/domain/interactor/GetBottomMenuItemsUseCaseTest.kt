package es.zenritec.coretemp.domain.interactor

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.model.MenuItem
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// In the sandbox, as the other use case tests: BaseUseCase's error path may load android.os.Build.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetBottomMenuItemsUseCaseTest {

    private fun menuOf(vararg rows: MenuItem) = object : MenuRepositoryContract {
        override fun getMenu(): Flow<Any?> = flowOf(DataResponse.SuccessResponse<List<MenuItem>>(rows.toList()))
    }

    @Test
    fun theHomeTabGoesInAtPositionTwoOnlyWhenTheMenuHasMoreThanOneTab() = runBlocking {
        val maps = MenuItem("Mapas", "maps.png", "eltiempoweather://maps")
        val warnings = MenuItem("Avisos", "warnings.png", "eltiempoweather://warnings")
        val more = MenuItem("Más", "more.png", "eltiempoweather://more")
        val results = mutableListOf<Any?>()
        val subscriber = object : Subscriber<Any> {
            override suspend fun onSuccess(data: Any) { results.add(data) }
            override suspend fun onError(error: BaseError) { results.add(error) }
        }
        GetBottomMenuItemsUseCase(menuOf(maps, warnings, more), Dispatchers.Unconfined).getBottomMenuItems(subscriber)
        GetBottomMenuItemsUseCase(menuOf(maps), Dispatchers.Unconfined).getBottomMenuItems(subscriber)
        val home = MenuItem("", "", "eltiempoweather://home")
        assertEquals(listOf<Any?>(listOf(maps, warnings, home, more), listOf(maps)), results)
    }
}
