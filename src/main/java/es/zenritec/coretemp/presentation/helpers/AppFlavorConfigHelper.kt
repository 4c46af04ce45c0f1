/*
 * Picks the app's branding (name, logo drawables, loader animation file, site label) from a
 * country id and the app_name string resource. The country id starts from the CONFIG_COUNTRY_ID
 * configuration value and setFlavor can replace it. Each getFlavor call builds a new Flavor from
 * the first rule that matches.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import com.huawei.wisesecurity.ucs.credential.R
import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.core.presentation.helpers.supportedCountryCodes
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.Flavor
import es.zenritec.coretemp.presentation.model.FlavorInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppFlavorConfigHelper @Inject constructor(
  @ApplicationContext context: Context,
  cuc: ConfigurationUseCase
) : FlavorProvider {

  /**
   * Read once when the object is built; after setFlavor overwrites it, later getFlavor calls use
   * the new value.
   */
  var countryId: String = cuc.getStringByKey("CONFIG_COUNTRY_ID")
  private val appName = context.getString(R.string.app_name)

  override fun setFlavor(countryCode: String) {
    countryId = countryCode
  }

  override fun getFlavor(): Flavor {
      // Branches are tried in order and the first match wins, so an app named "Clima.com" yields
      // Clima even with countryId "pt". Only this first branch uppercases the id; the "pt" and
      // "es" checks compare the id exactly.
      return when {
        supportedCountryCodes.contains(countryId.uppercase()) || appName == "Clima.com" -> {
          val flavor = FlavorInfo(
              appName,
              R.drawable.ic_logo_header_clima,
              R.drawable.ic_logo_second_clima,
              R.drawable.ic_logo_clima,
              R.drawable.ic_logo_clima_big,
              "clima_loaderAnim.json",
              "Clima.com"
          )
          Flavor.Clima(flavor)
        }
        countryId == "pt" || appName == "Otempo.pt" -> {
          val flavor = FlavorInfo(
              appName,
              R.drawable.ic_logo_header_otempo,
              R.drawable.ic_logo_second_otempo,
              R.drawable.ic_logo_otempo,
              R.drawable.ic_logo_otempo_big,
              "otempo_loaderAnim.json",
              "Otempo.pt"
          )
          Flavor.Otempo(flavor)
        }
        countryId == "es" || appName == "ElTiempo.es" -> {
          val flavor = FlavorInfo(
              appName,
              R.drawable.ic_logo_header_eltiempo,
              R.drawable.ic_logo_second_eltiempo,
              R.drawable.ic_logo_eltiempo,
              R.drawable.ic_logo_big_eltiempo,
              "eltiempo_loaderAnim.json",
              "ElTiempo.es"
          )
          Flavor.ElTiempo(flavor)
        }
        else -> {
          // Fallback for any other country and app name: no header or secondary logo, the
          // international logo, and the ElTiempo big logo and label.
          val flavor = FlavorInfo(
              appName,
              null,
              null,
              R.drawable.ic_logo_international,
              R.drawable.ic_logo_big_eltiempo,
              "loaderAnim.json",
              "ElTiempo.es"
          )
          Flavor.International(flavor)
        }
      }
  }
}
