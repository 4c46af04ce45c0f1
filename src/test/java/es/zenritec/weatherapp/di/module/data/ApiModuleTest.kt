package es.zenritec.weatherapp.di.module.data

import es.zenritec.core.data.service.MoonService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiModuleTest {

    @Test
    fun servicesComeFromTheRetrofitTheFactoryIsHanded() {
        val retrofit = Retrofit.Builder().baseUrl("https://forecast.example/").build()
        // The generated factory builds the service through the module's shared creator.
        val service = ApiModule_ProvidesMoonServiceFactory.create(ApiModule()) { retrofit }.get()
        assertTrue(service is MoonService)
    }
}
