package es.zenritec.weatherapp.di.module.data

import android.content.Context
import com.google.gson.Gson
import es.zenritec.storage.data.local.SharedPreferencesHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersistenceModuleTest {

    @Test
    fun appDatabaseOpensWithTheMigrationChainItIsGiven() {
        val context = RuntimeEnvironment.getApplication()
        val helper = SharedPreferencesHelper(
            context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
            Gson(), "https://default.example/", context,
        )
        val module = PersistenceModule()
        // Room checks the chain when the database opens: 20 -> 21 is its auto-migration, the
        // others are the ones passed by the provider.
        val database = module.providesAppDatabase(context, helper)
        assertEquals(39, database.openHelper.writableDatabase.version)
        // The DAOs come from the same database through the module.
        assertEquals(emptyList<String>(), runBlocking { module.providesRecentDao(database).getPoiIds() })
        database.close()
    }
}
