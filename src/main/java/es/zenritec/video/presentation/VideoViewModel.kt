/*
 * Drives a video screen that plays a chosen video with an optional pre-roll ad and lists related
 * videos. On the first event carrying a video id, it starts separate coroutines: one loads that
 * video, others read config values (related playlist id, player content id, raw ad tag), and one
 * resolves the user's manual place to get ad targeting and a title. Their callbacks fill private
 * fields and `_uiState`, which the UI reads through `uiState`. `updatePlayerConfig` later reads
 * those fields to build the player config, so an ad is only scheduled if the ad tag config has
 * arrived by the time it runs.
 */
package es.zenritec.video.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.android.gms.appset.AppSetIdInfo
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiCheckDisplayModel
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.video.domain.GetRelatedVideoDataUseCase
import es.zenritec.video.domain.model.RelatedVideoData
import es.zenritec.video.presentation.mapper.RelatedVideoDisplayMapper
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor(
  private val relatedVideoDataUseCase: GetRelatedVideoDataUseCase,
  private val configurationUseCase: ConfigurationUseCase,
  private val relatedVideoDisplayMapper: RelatedVideoDisplayMapper,
  private val didomiManager: DidomiManager,
  private val flavorProvider: FlavorProvider,
  private val getCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
  private val billingProvider: BillingProvider,
) : BaseToolbarViewModel(configurationUseCase) {

  private val appPackageName = "es.zenritec.weatherapp"
  /**
   * Starts with nothing loaded. A null `initialVideo` is also the condition `startLogic` checks
   * before it will load anything.
   */
  private val _uiState = MutableStateFlow(
    UiState(
      relatedVideos = emptyList(),
      initialVideo = null,
      playerConfig = null,
      videoTitle = null,
    ),
  )
  val uiState: StateFlow<UiState> = _uiState.asStateFlow()

  // Raw ad tag before decoding and placeholder replacement
  private var rawAdTargeting: String = ""
  /**
   * Set from the place's current conditions. While it is null, the ad tag's custom parameters are
   * replaced with an empty value.
   */
  private var adTargetingParams: Map<String, String?>? = null
  /**
   * The finished ad tag. Once it is non-empty, `updatePlayerConfig` reuses it as is and does not
   * rebuild it.
   */
  private var adTagUrl: String = ""
  private var adFlag = "0"
  /**
   * Comes from the player config value and is copied into each built player config when it is not
   * null.
   */
  private var contentUrl: String? = null
  /**
   * When non-null, its id and scope fill the pvid fields of the ad tag, but only for
   * non-personalized ads.
   */
  private var appSetIdInfo: AppSetIdInfo? = null

  private fun startLogic(data: Any?) {
    // Runs only while no initial video is set and the data is a String video id.
    if (_uiState.value.initialVideo == null && data != null && data is String) {
      // Every loader launches its own coroutine, so they run concurrently and finish in no fixed
      // order.
      viewModelScope.launch {
        getVideoInfo(data)
        launch {
          fetchConfigValue(
            CONFIG_VALUE_ID_RELATED_PLAYLIST,
            ::onRelatedPlaylistConfigFetched,
          )
        }
        launch {
          fetchConfigValue(
            CONFIG_VALUE_ID_VIDEO_PLAYER,
            ::onVideoPlayerConfigFetched,
          )
        }
        loadAdTag()
        getAdTargeting()
      }
    }
  }

  /**
   * Starts loading and shows a toolbar whose back icon emits a `NavBack` screen flow.
   */
  override fun handleEvent(data: Any?) {
    startLogic(data)
    updateToolbar(
      ToolbarType.ForecastVideo,
      ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack },
      screenName = "video_forecast",
    )
  }

  private fun onVideoAdTagConfigFetched(value: Any?) {
    // A missing value becomes empty, and an empty raw tag makes `updatePlayerConfig` schedule no
    // ad.
    rawAdTargeting = if (value == null) "" else value.toString()
  }

  private fun onVideoPlayerConfigFetched(value: Any?) {
    contentUrl = value?.toString()
  }

  private fun onRelatedPlaylistConfigFetched(value: Any?) {
    // A missing playlist id is still requested, as an empty string.
    getRelatedVideos(if (value == null) "" else value.toString())
  }

  /**
   * Success passes the value's string form and failure passes null, so callbacks treat an error
   * and a missing value alike.
   */
  private suspend fun fetchConfigValue(key: String, action: (String?) -> Unit) {
    configurationUseCase.getStringDBByKey(
      key,
      createSubscriber(
        { action(it?.toString()) },
        { action(null) },
      ),
    )
  }

  private fun loadAdTag() {
    viewModelScope.launch {
      fetchConfigValue(
        CONFIG_VALUE_ID_VIDEO_AD_TAG_KEY,
        ::onVideoAdTagConfigFetched,
      )
    }
  }

  /**
   * Chain: manual place id, then `getPoiInfoById`, then `onDataApiReceived`, which stores the
   * targeting and the title.
   */
  private fun getAdTargeting() {
    viewModelScope.launch {
      // The targeting comes from the user's chosen place.
      configurationUseCase.getManualPoiId(createSubscriber({ getPoiInfoById(it as String?) }))
    }
  }

  /**
   * On failure `initialVideo` stays null.
   */
  private fun getVideoInfo(videoId: String) {
    viewModelScope.launch {
      relatedVideoDataUseCase.getVideo(
        videoId,
        createSubscriber(
          { video ->
            _uiState.update { it.copy(initialVideo = relatedVideoDisplayMapper.map(video as RelatedVideoData)) }
          },
          { },
        ),
      )
    }
  }

  /**
   * On failure the related list is set to empty rather than left untouched.
   */
  private fun getRelatedVideos(playlistId: String) {
    viewModelScope.launch {
      relatedVideoDataUseCase.getRelatedVideoData(
        playlistId,
        createSubscriber(
          { videos ->
            _uiState.update { it.copy(relatedVideos = (videos as List<RelatedVideoData>).map(relatedVideoDisplayMapper::map)) }
          },
          { _uiState.update { it.copy(relatedVideos = emptyList()) } },
        ),
      )
    }
  }

  /**
   * Three cases. A null argument plays the initial video's link with no ad. An argument equal to
   * the initial video's `mediaId` plays with no ad and sets `adFlag` to "0". Any other argument
   * gets a pre-roll if an ad tag can be built. The argument is also the file that is played.
   */
  fun updatePlayerConfig(mediaId: String?) {
    val advertising = if (mediaId == null) {
      null
    } else if (mediaId != _uiState.value.initialVideo?.mediaId) {
      // The tag is built only on the first call that finds `adTagUrl` empty and `rawAdTargeting`
      // set.
      val adTag = if (adTagUrl.isEmpty()) {
        if (rawAdTargeting.isNotEmpty()) {
          if (!billingProvider.isBillingReady()) {
            adTagUrl = try {
              // A decoding failure is reported and the raw text is used as is.
              Uri.decode(rawAdTargeting)
            } catch (e: Exception) {
              Firebase.crashlytics.recordException(e)
              rawAdTargeting
            }
            // The app's device id stands as the publisher-provided id.
            val ppid = configurationUseCase.repository.getDeviceId()

            val didomi = didomiManager.didomi

            // Collects the ids of enabled purposes. When Didomi is not ready, the set is empty.
            val userConsentPurposes: Set<String> = if (didomi.isReady) {
              val userStatus = didomi.currentUserStatus

              userStatus.purposes.values
                .mapNotNull { status -> if (status.enabled) status.id else null }
                .toSet()
            } else {
              emptySet()
            }

            // True only when every NPA purpose id is enabled, and also true when that list is
            // empty.
            val noPersonalAds = userConsentPurposes.containsAll(DidomiCheckDisplayModel.NPA.purposeIds.orEmpty())

            // Example: with NPA purposes {p1, p2} and only p1 enabled, `noPersonalAds` is false,
            // so npa is "1".
            val npaValue =
              if (!didomi.isReady ||
                !noPersonalAds
              ) {
                "1"
              } else {
                "0"
              }

            // Each placeholder is kept and its value appended after it, so "...&npa=&x" becomes
            // "...&npa=1&x". Every occurrence is filled; a tag without the placeholder is left
            // unchanged.
            adTagUrl = adTagUrl.replace(REPLACE_NPA, "$REPLACE_NPA$npaValue")

            // to add pvid field, only for non-personalized ads
            if (npaValue == "1") {
              appSetIdInfo?.let { info ->
                adTagUrl = adTagUrl.replace(REPLACE_PVID, "$REPLACE_PVID${info.id}")
                // The App Set scope maps to "scope_app"; any other scope maps to
                // "scope_developer".
                val scope = if (info.scope == AppSetIdInfo.SCOPE_APP) SCOPE_APP else SCOPE_DEV
                adTagUrl = adTagUrl.replace(REPLACE_PVID_S, "$REPLACE_PVID_S$scope")
              }
            }

            adTagUrl = adTagUrl.replace(REPLACE_PPID, "$REPLACE_PPID$ppid")
            adTagUrl = adTagUrl.replace(REPLACE_AN, "$REPLACE_AN${flavorProvider.getFlavor()?.flavorInfo?.appName}")

            adTagUrl = adTagUrl.replace(REPLACE_PP, "${REPLACE_PP}$APP_PLATFORM")
            val pkg = appPackageName
            adTagUrl = adTagUrl.replace(REPLACE_MSID, "$REPLACE_MSID$pkg")
            // The sid field gets the same device id as ppid.
            adTagUrl = adTagUrl.replace(REPLACE_SID, "$REPLACE_SID$ppid")

            // Without a ready Didomi, the consent placeholders stay with empty values.
            if (didomi.isReady) {
              val userStatus = didomi.currentUserStatus

              val gdrpConsentString = userStatus.consentString
              val addtlConsentString = userStatus.additionalConsent

              adTagUrl = adTagUrl.replace(REPLACE_GDPR, "$REPLACE_GDPR$gdrpConsentString")
              adTagUrl = adTagUrl.replace(REPLACE_ADDTL_GDPR, "$REPLACE_ADDTL_GDPR$addtlConsentString")
            }

            // Non-null entries are joined and URL-encoded as one value, so {temp=20, sky=null}
            // becomes "temp%3D20". On failure the placeholder is removed.
            if (adTagUrl.contains(REPLACE_CUST_PARAMS)) {
              try {
                val customParameters = adTargetingParams
                  ?.filterValues { it != null }
                  ?.map { "${it.key}=${it.value}" }
                  ?.joinToString("&") ?: ""
                adTagUrl = adTagUrl.replace(REPLACE_CUST_PARAMS, Uri.encode(customParameters))
              } catch (e: Exception) {
                Firebase.crashlytics.log(LOG_CUST_ERROR)
                Firebase.crashlytics.recordException(e)
                adTagUrl = adTagUrl.replace(REPLACE_CUST_PARAMS, "")
              }
            }

            // This value is both the tag used now and the cached `adTagUrl`.
            adTagUrl
          } else {
            // While billing is ready, the raw tag is cleared, so later calls skip ads until it is
            // fetched again.
            rawAdTargeting = ""
            ""
          }
        } else {
          ""
        }
      } else {
        adTagUrl
      }

      // A non-empty tag yields a single IMA ad break at offset "pre".
      if (adTag.isNotEmpty()) {
        adFlag = "1"
        val adBreaks = listOf(
          AdBreak.Builder()
            .tag(adTag)
            .offset("pre")
            .build(),
        )

        ImaAdvertisingConfig.Builder()
          .schedule(adBreaks)
          .build()
      } else {
        null
      }
    } else {
      adFlag = "0"
      null
    }

    val playlistItem = PlaylistItem.Builder()
      .apply {
        // A null argument falls back to the initial video's link, or to an empty string.
        file = mediaId ?: _uiState.value.initialVideo?.link.orEmpty()
      }.build()

    // Holds one playlist item, attaches advertising only when it was built, and autostarts.
    val config = PlayerConfig.Builder()
      .playlist(listOf(playlistItem))
      .apply {
        advertising?.let { advertisingConfig(it) }
        contentUrl?.let { t = it }
        uiConfig(
          UiConfig.Builder()
            .apply {
              a()
              b(UiGroup.SETTINGS_MENU)
            }
            .build(),
        )
        autostart(true)
        f = false
        g = false
      }
      .build()

    // Replacing `playerConfig` in state is how observers learn about the new config.
    _uiState.update { it.copy(playerConfig = config) }
  }

  /**
   * Each matching video is marked as shown, starts a config rebuild with its link, and is moved to
   * the end of the list. The title becomes the first match's title, or empty if nothing matches. A
   * null list leaves the state unchanged.
   */
  fun selectRelatedVideo(mediaId: String) {
    val relatedVideos = _uiState.value.relatedVideos
    if (relatedVideos != null) {
      val (newTitleVideos, otherVideos) = relatedVideos.partition { it.mediaId == mediaId }
      val updatedNewTitleVideos = newTitleVideos.map { video ->
        RelatedVideoDisplayModel.markAsShown(video).also {
          updatePlayerConfig(it.link)
        }
      }
      val updatedVideos = otherVideos + updatedNewTitleVideos
      val firstMatchTitle = newTitleVideos.firstOrNull()?.title.orEmpty()

      _uiState.update {
        it.copy(relatedVideos = updatedVideos, videoTitle = firstMatchTitle)
      }
    }
  }

  private fun getPoiInfoById(poiId: String?) {
    // Without a place id, no conditions are requested and no targeting is set.
    poiId ?: return
    viewModelScope.launch {
      getCurrentConditionsUseCase.getCurrentCondition(
        poiId,
        createSubscriber(::onDataApiReceived),
      )
    }
  }

  private fun getPoiInfoByCoordinates(latitude: String, longitude: String) {
    viewModelScope.launch {
      getCurrentConditionsUseCase.getCurrentConditionForPlace(
        latitude,
        longitude,
        createSubscriber(::onDataApiReceivedWithTopNews),
      )
    }
  }
  /**
   * The place's conditions (second of the answer) carry the ad targeting the ad tag's custom parameters read.
   */
  @Suppress("UNCHECKED_CAST")
  private fun onDataApiReceived(currentCondition: Any?) {
    // An answer that is not a Triple whose second item is `CurrentConditions` leaves `conditions`
    // null. That clears both the targeting and the title.
    val conditions = (currentCondition as? Triple<*, *, *>)?.second as? CurrentConditions
    adTargetingParams = conditions?.adTargeting as Map<String, String?>?
    _uiState.update {
      it.copy(
        videoTitle = conditions?.poiName,
      )
    }
  }

  /**
   * Handled the same way as the answer for a place id.
   */
  private fun onDataApiReceivedWithTopNews(currentCondition: Any?) {

    onDataApiReceived(currentCondition)
  }

  /**
   * `relatedVideos` is replaced on each fetch or selection. `playerConfig` is null until
   * `updatePlayerConfig` runs.
   */
  data class UiState(
    val relatedVideos: List<RelatedVideoDisplayModel>?,
    val initialVideo: RelatedVideoDisplayModel?,
    val playerConfig: PlayerConfig?,
    val videoTitle: String?,
  )

  private companion object {
    /**
     * Keys passed to `getStringDBByKey` to read the playlist, player and ad tag values.
     */
    const val CONFIG_VALUE_ID_RELATED_PLAYLIST = "video_related_playlist"
    const val CONFIG_VALUE_ID_VIDEO_PLAYER = "video_player_id"
    const val CONFIG_VALUE_ID_VIDEO_AD_TAG_KEY = "video_ad_tag"

    /**
     * Literal markers searched in the decoded ad tag. Each is kept, and its value is appended
     * right after it.
     */
    const val REPLACE_NPA = "&npa="
    const val REPLACE_PVID = "&pvid="
    const val REPLACE_PVID_S = "&pvid_s="
    const val REPLACE_PPID = "&ppid="
    const val REPLACE_AN = "&an="
    const val REPLACE_PP = "&pp="
    const val REPLACE_MSID = "&msid="
    const val REPLACE_SID = "&sid="
    const val REPLACE_GDPR = "&gdpr_consent="
    const val REPLACE_ADDTL_GDPR = "&addtl_consent="
    /**
     * Unlike the others, this marker is removed and replaced by the encoded parameter string.
     */
    const val REPLACE_CUST_PARAMS = "{cust_params}"

    /**
     * Values for pvid_s, chosen by the App Set id's scope.
     */
    const val SCOPE_APP = "scope_app"
    const val SCOPE_DEV = "scope_developer"
    const val APP_PLATFORM = "app_android"

    const val LOG_CUST_ERROR = "Error while encoding ad targeting parameters"
  }
}
