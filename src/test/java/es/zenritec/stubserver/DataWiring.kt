package es.zenritec.stubserver

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.weatherapp.di.module.data.NetworkModule
import es.zenritec.weatherapp.di.module.data.PersistenceModule
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * The data layer as the app's modules wire it (preferences, database, Retrofit, ConfigurationApi),
 * against the stand-in server, for the repository and view model tests.
 */
class DataWiring(server: StubServer) {
    val context = RuntimeEnvironment.getApplication()
    val helper = SharedPreferencesHelper(
        context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE),
        Gson(), "https://default.example/", context,
    )
    val persistence = PersistenceModule()
    val database = persistence.providesAppDatabase(context, helper)
    val retrofit = NetworkModule().providesRetrofit(Gson(), OkHttpClient(), server.start())
    val configurationApi = ConfigurationApi(helper, persistence.providesConfigurationDao(database))

    /** The repositories log a failed request to Crashlytics, as on a device. */
    fun withFirebase() = apply {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
    }
}
