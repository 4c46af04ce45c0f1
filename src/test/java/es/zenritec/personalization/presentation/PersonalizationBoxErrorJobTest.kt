package es.zenritec.personalization.presentation

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.personalization.R
import es.zenritec.stubserver.StubServer
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home personalization box, its error path: a box whose fetch fails shows the error panel
 * (ErrorDataBox) with its retry button; once the server answers again, the retry draws the value.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PersonalizationBoxErrorJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aFailedBoxShowsTheErrorPanelAndItsRetryDrawsTheValue() {
        // The observation the ceiling box reads fails.
        server.failing += "/v1/observation"
        start.start(before = {
            Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "WeatherStore.db").allowMainThreadQueries().build()
                .apply { personalizationDao().insertMissing(arrayListOf(PersonalizationDB("ceiling", 0))) }
                .close()
        })
        val root = start.show<BoxDisplayModel.Personalization>()
        val retry = start.home.getString(R.string.retry)
        val shown = start.waitFor { start.texts(root()).takeIf { retry in it } }
        assertTrue(shown.toString(), start.home.getString(R.string.error) in shown)

        // The server answers again; the panel's retry button asks once more.
        server.failing.clear()
        button(root()!!, retry)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val drawn = start.waitFor { start.texts(root()).takeIf { t -> t.any { it.matches(Regex("\\d+m")) } } }
        assertTrue(drawn.toString(), retry !in drawn)
    }

    private fun button(node: SemanticsNode, label: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Role) == Role.Button && label in start.texts(node)) node
        else node.children.firstNotNullOfOrNull { button(it, label) }
}
