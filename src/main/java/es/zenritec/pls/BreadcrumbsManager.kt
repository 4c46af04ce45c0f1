package es.zenritec.pls

import android.content.Context
import com.rensavel.data.sdk.location.breadcrumbs.RensavelLocationProvider
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.remoteconfig.RemoteConfig

class BreadcrumbsManager(
    val context: Context,
    val configurationRepositoryContract: ConfigurationRepositoryContract,
    val remoteConfig: RemoteConfig,
    val saveLocationUseCase: SaveLocationUseCase
) {

    /**
     * Starts as null and is set by init, so every use must handle null.
     */
    var locationProvider: RensavelLocationProvider? = null

    /** Hands the SDK the app's breadcrumbs config (BreadcrumbsConfigLoader). */
    fun init() {
        locationProvider = RensavelLocationProvider(context, BreadcrumbsConfigLoader())
    }

    /** Consent on or off; nothing happens before init. */
    fun setEnabled(enabled: Boolean) {
        locationProvider?.setEnabled(enabled)
    }
}
