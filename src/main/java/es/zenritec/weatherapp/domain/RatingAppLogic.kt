package es.zenritec.weatherapp.domain

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.coretemp.domain.interactor.RatingInteractor
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper
import es.zenritec.weatherapp.di.util.ENABLE_RATING
import es.zenritec.weatherapp.di.util.RATING_ATTEMPTS
import es.zenritec.weatherapp.di.util.RATING_ATTEMPTS_INTERVAL
import es.zenritec.weatherapp.di.util.RATING_DATE
import es.zenritec.weatherapp.di.util.RATING_FREQUENCY
import es.zenritec.weatherapp.di.util.RATING_NUM_CLOSE
import es.zenritec.weatherapp.di.util.USER_HAS_RATED

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject

public class RatingAppLogic @Inject constructor(
  private val interstitialHelper: InterstitialInteractorContract,
  private val billingProvider: BillingProvider,
  private val analyticsHelper: AnalyticsHelper,
  private val configurationRepositoryContract: ConfigurationRepositoryContract,
  private val dispatcher: CoroutineDispatcher,
) : RatingInteractor {
  private var currentScreen: String? = null

  /**
   * runBlocking holds the calling thread until the first emission arrives. Any non-success
   * response counts as disabled.
   */
  private fun getBooleanDbKey(): Boolean = runBlocking {
    withContext(dispatcher) {
      val result = configurationRepositoryContract.observeFeature(ENABLE_RATING).first()
      when (result) {
          is DataResponse.SuccessResponse -> { result.data as? Boolean ?: false }
          else -> false
      }
    }
  }

  override fun hasRated(): Boolean {
    var canShowRating = getBooleanDbKey()

      if (canShowRating) {
          // With billing ready, only the days or hour list screens qualify. Otherwise it needs the
          // detail screen or at least 4 home views, and never while an interstitial is due.
          // The screens are named as BaseFragment submits them: by the fragment's simple class name.
          canShowRating = if (billingProvider.isBillingReady()) {
              currentScreen == "DaysListFragment" ||
                      currentScreen == "HourListFragment"
          } else {
              val isDetalleScreen = currentScreen == "WeatherDetailFragment"
              val isHomeScreenLimit = analyticsHelper.homeScreenCount >= 4
              val showsInterstitial = InterstitialInteractorContract.shouldShowInterstitial(interstitialHelper)
              (isDetalleScreen 
              || isHomeScreenLimit) && !showsInterstitial
          }
      }

    if (!canShowRating) return false

    val today = System.currentTimeMillis()

    var canShowRatingState = false

      val lastRatingTimestamp = configurationRepositoryContract.getTimestamp(RATING_DATE)

      // A zero timestamp means no stored rating date, so the time windows are skipped.
      if (lastRatingTimestamp != 0L) {
          val configVersionBBDD =
              getIntDbKey(RATING_ATTEMPTS)

          // Obtener intervalos desde la BBDD
          val daysIntervalDays= getIntDbKey(RATING_ATTEMPTS_INTERVAL)
          // Day counts become milliseconds, e.g. 3 days = 3 × 86,400,000 = 259,200,000 ms. A
          // failed read gives -1, which moves the threshold one day earlier.
          val intervalDays = getIntDbKey(RATING_FREQUENCY)

          // Si la versión no supera el número de intentos y el usuario no ha calificado la app
          if (configurationRepositoryContract.getSessionCount() <= configVersionBBDD && !configurationRepositoryContract.containsKey(
                  USER_HAS_RATED)) {
              // Verificar si ha pasado suficiente tiempo desde la última calificación
              canShowRatingState = today >= (lastRatingTimestamp + (daysIntervalDays.toLong() * 24 * 60 * 60 * 1000))
          } else {
              canShowRatingState = today >= (lastRatingTimestamp + (intervalDays.toLong() * 24 * 60 * 60 * 1000))

              if (canShowRatingState) {
                  // Once the longer frequency window has passed, the rated flag and the close
                  // counter are reset.
                  configurationRepositoryContract.setBooleanValue(USER_HAS_RATED, false)
                  configurationRepositoryContract.saveInt(0, RATING_NUM_CLOSE)
              }
          }
      } else {
          // No hay fecha de calificación previa
          canShowRatingState = true
      }

      // Passing the time check is not enough: getLaunchCount must also be at least 2.
      if (canShowRatingState &&
          configurationRepositoryContract.getLaunchCount() >= 2) {

          return true
      }

    return false
  }

  /**
   * The integer stored under key in the configuration table (0 when it is missing); -1 when the
   * flow gives no number.
   */
  private fun getIntDbKey(key: String): Int {
      return runBlocking {
          withContext(dispatcher) {
              val result = configurationRepositoryContract.getTranslations(key).first()
              when (result) {
                  is Number -> {
                      result.toInt()
                  }

                  else -> -1
              }
          }
      }
  }

  override fun submitRating(screen: String) {
      // hasRated compares this value against fragment simple class names, so the caller must
      // pass that exact form.
      currentScreen = screen
  }
}
