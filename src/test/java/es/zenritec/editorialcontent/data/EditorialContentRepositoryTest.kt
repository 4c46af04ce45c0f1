package es.zenritec.editorialcontent.data

import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.editorialcontent.data.mapper.EditorialContentDbMapper
import es.zenritec.editorialcontent.data.mapper.EditorialContentEntityMapper
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.stubserver.DataWiring
import es.zenritec.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The latest news (the Home's news box): read from the server and cached for its max-age, during
 * which the cached rows answer, all of them; once the server fails expired rows still answer, and
 * with nothing cached the failure is the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorialContentRepositoryTest {

    private val server = StubServer()

    @Test
    fun latestNewsAreCachedForTheirMaxAgeAndAnExpiredCopyAnswersWhenTheServerFails() = runBlocking(Dispatchers.IO) {
        val wiring = DataWiring(server).withFirebase()
        val dao = wiring.persistence.providesEditorialContentDao(wiring.database)
        val repository = EditorialContentRepository(
            EditorialContentApi(wiring.retrofit.create(EditorialContentService::class.java)),
            EditorialContentEntityMapper(), dao, EditorialContentDbMapper(),
        )
        suspend fun latestIds() = ((repository.getLastEditorialContent().single() as DataResponse.SuccessResponse<*>).data as List<*>)
            .map { (it as EditorialContent).id }
        val fetched = latestIds()
        assertTrue(fetched.size > 1)
        // Every saved item answers from the cache, not only one of them.
        assertEquals(fetched, latestIds())

        val rows = dao.get()
        dao.clear()
        rows.forEach { dao.insert(it.copy(validTime = 0)) }
        server.shutdown()
        assertEquals(rows.map { it.id }, latestIds())
        dao.clear()
        assertTrue(repository.getLastEditorialContent().single() is DataResponse.ErrorResponse)
    }
}
