/*
 * Bundles many unrelated one-argument callbacks into one Function1 class. The integer kind fixed
 * at construction picks the branch that invoke runs, and target carries the one captured object
 * that branch needs. Callers build an instance with a target and a kind, or through the two
 * secondary constructors that fix kinds 6 and 16, then pass it wherever a Function1 is expected.
 * Each call casts target and p1 to the types its branch assumes, so a mismatched pair fails with
 * ClassCastException when invoked, not when constructed. Branches cover view-model state updates,
 * Compose layer and lazy-list setup, row reads from four tables over an SQLite connection,
 * kotlinx.serialization descriptor building and text rendering, and a location callback that
 * stores a breadcrumb and broadcasts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.m
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.maps.android.compose.CameraPositionState
import com.rensavel.abl.activitydetection.ActivityRecognitionProvider
import com.rensavel.abl.locationproviders.BreadcrumbFactory
import com.rensavel.abl.persistence.BreadcrumbRepository
import com.rensavel.abl.workers.RXFusedLocationService
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.IconData
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.CustomRedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.RedWarningDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.map.MapResponseType
import es.zenritec.maps.databinding.PoiMapFragmentBinding
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel
import es.zenritec.pollen.presentation.view.PollenMapFragment
import es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel
import es.zenritec.ski.data.mapper.SkiCamsEntityMapper
import es.zenritec.ski.data.model.SkiCamsEntity
import es.zenritec.ski.data.model.SkiCamsResponse
import es.zenritec.ski.data.SkiRepository
import es.zenritec.storage.data.dao.BeachMapDao_Impl
import es.zenritec.storage.data.dao.MapLayerDao_Impl
import es.zenritec.storage.data.dao.NotificationHistoryDao_Impl
import es.zenritec.storage.data.dao.WidgetDataDao_Impl
import es.zenritec.storage.data.model.BeachMapDB
import es.zenritec.storage.data.model.MapLayerDB
import es.zenritec.storage.data.model.NotificationHistoryDB
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.video.presentation.CallbackDispatcher
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel
import es.zenritec.weatherapp.presentation.composable.home.HomeDot
import es.zenritec.weatherapp.presentation.viewmodel.SplashEventHandler
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import java.time.ZonedDateTime
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer
import okhttp3.internal.cache.DiskLruCache
import timber.log.Timber

/**
 * A single [Function1] that runs one of several callbacks, chosen by [kind], on [target].
 */
class SwitchingLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function1<Any?, Any?> {

    /**
     * Fixes kind 6 with the response as target, so invoke later turns each SkiCamsEntity in its
     * list argument into a ski cam paired with this response's data.baseUrl.
     */
    constructor(repository: SkiRepository, response: SkiCamsResponse) : this(response, 6)

    /**
     * Fixes kind 16. The argument must be a FunctionReferenceImpl at runtime, or this cast throws
     * ClassCastException before the instance exists. Invoke later calls it with a MapResponseType.
     */
    constructor(function: Function1<*, *>) : this(function as FunctionReferenceImpl, 16)

    /**
     * Dispatches on kind only. p1 is cast per branch and is ignored by kinds 0, 4, 14 and 27 and
     * by the else branch. Side-effect branches return Unit, while the query, mapping and
     * string-rendering branches return their computed value, so a caller must know which kind it
     * built to use the result. Any kind outside 0 to 28, negative values included, reaches the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Ignores p1 and returns a new MapTypeOnDispose built around the view model, so each
            // call yields a fresh object.
            0 -> return MapTypeOnDispose(target as MapTypeViewModel)
            1 -> {
                // p1 must be a non-null String. A null or any other type throws at this cast,
                // before anything is logged or forwarded.
                val token = p1 as String
                Timber.tag("firebase").d("Refreshed token received")
                (target as SplashEventHandler).invoke(token)
                // The handler has already received the token, even an empty one. An empty token is
                // additionally logged and recorded to Crashlytics as a message-less Exception,
                // which shows up as a non-fatal report.
                if (token.length == 0) {
                    Firebase.crashlytics.log("firebase empty token")
                    val exception = Exception()
                    Firebase.crashlytics.recordException(exception)
                }
                return Unit
            }

            // Shifts the layer vertically by target, in pixels. A null target means no shift (0f).
            2 -> {
                (p1 as GraphicsLayerScope).translationY = (target as Float?) ?: 0f
                return Unit
            }

            // Forwards p1 to target cast as m. The unchecked cast only verifies List, so a list
            // holding non-String elements fails later, where an element is read as a String.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as m).invoke(p1 as List<String>)
                return Unit
            }

            // Replaces the UI state through update, which reruns the lambda until its
            // compare-and-set succeeds. The previous state is ignored, so every call lands on
            // UiState(false, WrapHelper.wrapError(null)) whatever came before.
            4 -> {
                (target as SunriseSunsetBoxViewModel).mutableUiState.update {
                    SunriseSunsetBoxViewModel.UiState(false, WrapHelper.wrapError(null))
                }
                return Unit
            }

            // p1 may be null, and the analytics event then carries a null sponsorId.
            5 -> {
                val fragment = target as PollenMapFragment
                val it = p1 as SponsorDisplayModel?
                if (fragment.getViewModel<PollenMapViewModel>().sponsor.isNotNull()) {
                    // Runs only when isNotNull() holds for the sponsor stored in the fragment's
                    // view model. That value is read independently of p1, so the two can disagree.
                    fragment.getBinding<PoiMapFragmentBinding>().sponsorView.hide()
                }
                // Tracked on every call, whether or not the sponsor view was hidden above.
                fragment.trackAnalyticsStructure(
                    AnalyticsAppStructure.PollenMap(it?.sponsorId)
                )
                return Unit
            }

            // Maps entities in list order and pairs each with the same base URL from the response.
            // An empty list maps to an empty list.
            6 -> {
                val response = target as SkiCamsResponse
                @Suppress("UNCHECKED_CAST")
                return (p1 as List<SkiCamsEntity>).map {
                    SkiCamsEntityMapper.toSkiCam(Pair(response.data.baseUrl, it))
                }
            }

            7 -> {
                val dao = target as BeachMapDao_Impl
                // The prepared statement must be closed whatever happens. The finally block below
                // does this even when a column lookup or a row conversion throws.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM BeachMapDB")
                try {
                    // Column positions are resolved once by name, before stepping, so the reads
                    // below do not depend on the table's column order. A missing column makes
                    // getColumnIndexOrThrow throw, and no list is returned.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                    val _columnIndexOfHasBlueFlag = getColumnIndexOrThrow(_stmt, "hasBlueFlag")
                    val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _result = mutableListOf<BeachMapDB?>()
                    // step() advances one row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (_stmt.step()) {
                        val _item: BeachMapDB?
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpLatitude: String
                        _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                        val _tmpLongitude: String
                        _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                        val _tmpHasBlueFlag: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers: after toInt any nonzero value, for
                        // example 2 or -1, reads as true, and 0 reads as false.
                        _tmp = _stmt.getLong(_columnIndexOfHasBlueFlag).toInt()
                        _tmpHasBlueFlag = _tmp != 0
                        val _tmpUpdateTime: ZonedDateTime
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfUpdateTime)
                        // Text timestamps go through the DAO's parseDateTime converter. The same
                        // converter serves the notification and widget reads below, and a parse
                        // failure escapes the read after the statement is closed.
                        _tmpUpdateTime = dao.__converters.parseDateTime(_tmp_1)
                        _item = BeachMapDB(
                            _tmpId,
                            _tmpLatitude,
                            _tmpLongitude,
                            _tmpHasBlueFlag,
                            _tmpUpdateTime
                        )
                        _result += _item
                    }
                    // Returned from inside try, so the finally block still closes the statement
                    // once the list is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            8 -> {
                val dao = target as MapLayerDao_Impl
                // Follows the same pattern as the beach read: columns resolved by name, rows
                // stepped in order, statement closed in finally.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM MapLayerDB")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLabel = getColumnIndexOrThrow(_stmt, "label")
                    val _columnIndexOfSelected = getColumnIndexOrThrow(_stmt, "selected")
                    val _columnIndexOfIcon = getColumnIndexOrThrow(_stmt, "icon")
                    val _columnIndexOfLayers = getColumnIndexOrThrow(_stmt, "layers")
                    val _columnIndexOfLegend = getColumnIndexOrThrow(_stmt, "legend")
                    val _columnIndexOfParticles = getColumnIndexOrThrow(_stmt, "particles")
                    val _result = mutableListOf<MapLayerDB?>()
                    while (_stmt.step()) {
                        val _item: MapLayerDB?
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                        val _tmpSelected: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
                        _tmpSelected = _tmp != 0
                        val _tmpIcon: IconData
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfIcon)
                        // The icon text is converted through the DAO's iconFromString. A null
                        // result aborts the whole read with IllegalStateException rather than
                        // skipping the row, and the finally block still closes the statement.
                        val _tmp_2: IconData? = dao.__converters.iconFromString(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'es.zenritec.core.domain.model.IconData', but it was NULL.")
                        }
                        _tmpIcon = _tmp_2
                        val _tmpLayers: String
                        // layers, legend and particles are kept as raw text, with no parsing here.
                        _tmpLayers = _stmt.getText(_columnIndexOfLayers)
                        val _tmpLegend: String
                        _tmpLegend = _stmt.getText(_columnIndexOfLegend)
                        val _tmpParticles: String
                        _tmpParticles = _stmt.getText(_columnIndexOfParticles)
                        _item = MapLayerDB(
                            _tmpId,
                            _tmpLabel,
                            _tmpSelected,
                            _tmpIcon,
                            _tmpLayers,
                            _tmpLegend,
                            _tmpParticles
                        )
                        _result += _item
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            9 -> {
                val dao = target as NotificationHistoryDao_Impl
                // SQLite orders rows by the stored updateTime values, descending, before any
                // parsing, so the list comes back in that order.
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("SELECT * FROM NotificationHistoryDB ORDER BY updateTime DESC")
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfIsRead = getColumnIndexOrThrow(_stmt, "isRead")
                    val _columnIndexOfSeenIt = getColumnIndexOrThrow(_stmt, "seenIt")
                    val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfLevel = getColumnIndexOrThrow(_stmt, "level")
                    val _columnIndexOfUri = getColumnIndexOrThrow(_stmt, "uri")
                    val _columnIndexOfPayload = getColumnIndexOrThrow(_stmt, "payload")
                    val _columnIndexOfUpdateTime = getColumnIndexOrThrow(_stmt, "updateTime")
                    val _result = mutableListOf<NotificationHistoryDB?>()
                    while (_stmt.step()) {
                        val _item: NotificationHistoryDB?
                        val _tmpId: Long
                        // The id is read as a Long, unlike the text ids of the beach and map-layer
                        // tables.
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpType: String
                        _tmpType = _stmt.getText(_columnIndexOfType)
                        val _tmpIsRead: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsRead).toInt()
                        _tmpIsRead = _tmp != 0
                        val _tmpSeenIt: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfSeenIt).toInt()
                        _tmpSeenIt = _tmp_1 != 0
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // Nullable columns are checked with isNull before reading, so SQL NULL
                        // becomes Kotlin null rather than going through getText.
                        val _tmpLevel: String?
                        if (_stmt.isNull(_columnIndexOfLevel)) {
                            _tmpLevel = null
                        } else {
                            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
                        }
                        val _tmpUri: String?
                        if (_stmt.isNull(_columnIndexOfUri)) {
                            _tmpUri = null
                        } else {
                            _tmpUri = _stmt.getText(_columnIndexOfUri)
                        }
                        val _tmpPayload: String?
                        if (_stmt.isNull(_columnIndexOfPayload)) {
                            _tmpPayload = null
                        } else {
                            _tmpPayload = _stmt.getText(_columnIndexOfPayload)
                        }
                        val _tmpUpdateTime: ZonedDateTime
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfUpdateTime)
                        _tmpUpdateTime = dao.__converters.parseDateTime(_tmp_2)
                        _item = NotificationHistoryDB(
                            _tmpId,
                            _tmpType,
                            _tmpIsRead,
                            _tmpSeenIt,
                            _tmpTitle,
                            _tmpLevel,
                            _tmpUri,
                            _tmpPayload,
                            _tmpUpdateTime
                        )
                        _result += _item
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            10 -> {
                val dao = target as WidgetDataDao_Impl
                // Reads every widget row with the same close-in-finally pattern. Nullable columns
                // are checked with isNull, and non-null ones are read directly.
                val _stmt: SQLiteStatement = (p1 as SQLiteConnection).prepare("SELECT * FROM WidgetDB")
                try {
                    val _columnIndexOfWidgetId = getColumnIndexOrThrow(_stmt, "widgetId")
                    val _columnIndexOfRensavelId = getColumnIndexOrThrow(_stmt, "rensavelId")
                    val _columnIndexOfWidth = getColumnIndexOrThrow(_stmt, "width")
                    val _columnIndexOfHeight = getColumnIndexOrThrow(_stmt, "height")
                    val _columnIndexOfLastUpdated = getColumnIndexOrThrow(_stmt, "lastUpdated")
                    val _columnIndexOfIsTodayView = getColumnIndexOrThrow(_stmt, "isTodayView")
                    val _columnIndexOfIsClockEnabled = getColumnIndexOrThrow(_stmt, "isClockEnabled")
                    val _columnIndexOfIsGeoLocated = getColumnIndexOrThrow(_stmt, "isGeoLocated")
                    val _columnIndexOfIsTransparent = getColumnIndexOrThrow(_stmt, "isTransparent")
                    val _columnIndexOfCurrentData = getColumnIndexOrThrow(_stmt, "currentData")
                    val _columnIndexOfDaysData = getColumnIndexOrThrow(_stmt, "daysData")
                    val _columnIndexOfCallDays = getColumnIndexOrThrow(_stmt, "callDays")
                    val _columnIndexOfWarningSeverity =
                        getColumnIndexOrThrow(_stmt, "warningSeverity")
                    val _columnIndexOfWarningsCount = getColumnIndexOrThrow(_stmt, "warningsCount")
                    val _columnIndexOfWarningsTypeCount =
                        getColumnIndexOrThrow(_stmt, "warningsTypeCount")
                    val _columnIndexOfWarningDate = getColumnIndexOrThrow(_stmt, "warningDate")
                    val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                    val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                    val _result = mutableListOf<WidgetDB?>()
                    while (_stmt.step()) {
                        val _item: WidgetDB?
                        val _tmpWidgetId: Int
                        val _tmp: Int
                        // Integer columns are fetched as Long and narrowed with toInt, which keeps
                        // only the low 32 bits. For example, a stored 4294967297 becomes 1.
                        _tmp = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                        _tmpWidgetId = _tmp
                        val _tmpRensavelId: String
                        _tmpRensavelId = _stmt.getText(_columnIndexOfRensavelId)
                        val _tmpWidth: Int
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfWidth).toInt()
                        _tmpWidth = _tmp_1
                        val _tmpHeight: Int
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfHeight).toInt()
                        _tmpHeight = _tmp_2
                        val _tmpLastUpdated: Long
                        // lastUpdated stays a Long and is not narrowed like the other integer
                        // columns.
                        _tmpLastUpdated = _stmt.getLong(_columnIndexOfLastUpdated)
                        val _tmpIsTodayView: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsTodayView).toInt()
                        // Each flag column follows the same rule: nonzero after toInt means true.
                        _tmpIsTodayView = _tmp_3 != 0
                        val _tmpIsClockEnabled: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsClockEnabled).toInt()
                        _tmpIsClockEnabled = _tmp_4 != 0
                        val _tmpIsGeoLocated: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsGeoLocated).toInt()
                        _tmpIsGeoLocated = _tmp_5 != 0
                        val _tmpIsTransparent: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfIsTransparent).toInt()
                        _tmpIsTransparent = _tmp_6 != 0
                        val _tmpCurrentData: String?
                        if (_stmt.isNull(_columnIndexOfCurrentData)) {
                            _tmpCurrentData = null
                        } else {
                            _tmpCurrentData = _stmt.getText(_columnIndexOfCurrentData)
                        }
                        val _tmpDaysData: String?
                        if (_stmt.isNull(_columnIndexOfDaysData)) {
                            _tmpDaysData = null
                        } else {
                            _tmpDaysData = _stmt.getText(_columnIndexOfDaysData)
                        }
                        val _tmpCallDays: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfCallDays).toInt()
                        _tmpCallDays = _tmp_7 != 0
                        val _tmpWarningSeverity: Int
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfWarningSeverity).toInt()
                        _tmpWarningSeverity = _tmp_8
                        val _tmpWarningsCount: Int
                        val _tmp_9: Int
                        _tmp_9 = _stmt.getLong(_columnIndexOfWarningsCount).toInt()
                        _tmpWarningsCount = _tmp_9
                        val _tmpWarningsTypeCount: Int
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfWarningsTypeCount).toInt()
                        _tmpWarningsTypeCount = _tmp_10
                        // warningDate is read in two steps: SQL NULL yields null text, and only
                        // non-null text is parsed. A missing date therefore never reaches
                        // parseDateTime and stays null.
                        val _tmpWarningDate: ZonedDateTime?
                        val _tmp_11: String?
                        if (_stmt.isNull(_columnIndexOfWarningDate)) {
                            _tmp_11 = null
                        } else {
                            _tmp_11 = _stmt.getText(_columnIndexOfWarningDate)
                        }
                        if (_tmp_11 == null) {
                            _tmpWarningDate = null
                        } else {
                            _tmpWarningDate = dao.__converters.parseDateTime(_tmp_11)
                        }
                        // latitude and longitude stay nullable text here, unlike the non-null text
                        // columns of the beach table.
                        val _tmpLatitude: String?
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                        }
                        val _tmpLongitude: String?
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                        }
                        _item = WidgetDB(
                            _tmpWidgetId,
                            _tmpRensavelId,
                            _tmpWidth,
                            _tmpHeight,
                            _tmpLastUpdated,
                            _tmpIsTodayView,
                            _tmpIsClockEnabled,
                            _tmpIsGeoLocated,
                            _tmpIsTransparent,
                            _tmpCurrentData,
                            _tmpDaysData,
                            _tmpCallDays,
                            _tmpWarningSeverity,
                            _tmpWarningsCount,
                            _tmpWarningsTypeCount,
                            _tmpWarningDate,
                            _tmpLatitude,
                            _tmpLongitude
                        )
                        _result += _item
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Assigns the flow value directly, replacing any previous state with a Custom red
            // warning that wraps p1. p1 must be a non-null CustomRedWarningDisplayModel.
            11 -> {
                (target as RedWarningBottomSheetViewModel).uiStateFlow.value =
                    RedWarningBottomSheetViewModel.UiState(
                        RedWarningDisplayModel.Custom(p1 as CustomRedWarningDisplayModel)
                    )
                return Unit
            }

            12 -> {
                // target may be null, but p1 must be a non-null CameraPositionState.
                val location = target as LocationDisplayModel?
                val state = p1 as CameraPositionState
                // Without a location the camera starts on a fixed default centre
                val position = CameraPosition.fromLatLngZoom(
                    if (location != null) {
                        LatLng(location.latitude.toDouble(), location.longitude.toDouble())
                    } else {
                        LatLng(40.416775, -3.70379)
                    },
                    5f
                )
                // The camera position is replaced in a single assignment, whichever centre was
                // chosen.
                state.position = position
                return Unit
            }

            13 -> {
                // Adds one lazy item per dot with no key, so items are identified by position.
                // Reordering dots reuses slots by index.
                val dots = (target as WeatherHomeBoxDisplayModel).dots
                (p1 as LazyListScope).items(dots) { dot ->
                    HomeDot(dot)
                }
                return Unit
            }

            14 -> {
                val viewModel = target as SplashViewModel
                // splashCompleted is set before the one-time calls, so only the first invocation
                // runs checkSendPermissionsLog and, when hasAppLink is false, loadPoiData. For
                // example, a second call skips straight to onRequestResponseReceived.
                if (!viewModel.splashCompleted) {
                    viewModel.splashCompleted = true
                    viewModel.checkSendPermissionsLog()
                    if (!viewModel.hasAppLink) {
                        viewModel.loadPoiData()
                    }
                }
                // Runs on every invocation, first or not.
                viewModel.onRequestResponseReceived()
                return Unit
            }

            15 -> {
                // Both arguments are cast and passed straight on, and the result is returned
                // unchanged.
                return AnimationSearch.AnimateContentSizeSearch.a(
                    target as AnimationSearch.AnimateContentSizeSearch,
                    p1 as Modifier.Element
                )
            }

            // target is expected to be the function from the secondary constructor, or any
            // Function1 built with kind 16. The generic cast is unchecked, so only p1's cast to
            // MapResponseType is checked here.
            16 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<MapResponseType, Unit>).invoke(p1 as MapResponseType)
                return Unit
            }

            17 -> {
                (target as CallbackDispatcher).invoke(p1 as EditorialContentDisplayModel)
                return Unit
            }

            18 -> {
                // Renders one element of a collection's text form. An element that is the
                // collection itself prints a marker instead of calling its own toString, which
                // would recurse without end. A null element renders as "null" through toString on
                // null.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            19 -> {
                val map = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                // Key and value are each compared to the map by identity, so a map holding itself
                // as key or value prints the marker. For example, an entry a to 1 renders "a=1".
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            20 -> {
                val it = p1 as KTypeProjection
                // A projection without variance is the star projection, rendered as "*".
                if (it.variance == null) {
                    return "*"
                } else {
                    val type = it.type
                    // A TypeReference renders through its own a(true), and any other type through
                    // toString.
                    val typeStr = (type as? TypeReference)?.a(true)
                        ?: type.toString()
                    // For example, an OUT projection whose type renders as kotlin.String yields
                    // "out kotlin.String", and INVARIANT yields the bare type text.
                    return when (it.variance) {
                        KVariance.INVARIANT -> typeStr
                        KVariance.IN -> "in $typeStr"
                        KVariance.OUT -> "out $typeStr"
                    }
                }
            }

            21 -> {
                // Lets exactly one null through as "not handled"; everything after counts as handled
                val flag = target as Ref.BooleanRef
                // A non-null p1 returns true without touching the flag. The flag lives in the
                // shared BooleanRef, so every holder of that reference sees the change.
                return if (!flag.element && p1 == null) {
                    flag.element = true
                    false
                } else {
                    true
                }
            }

            22 -> {
                val serializer = target as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are declared in order, type first as a string and then value, which
                // gives them indices 0 and 1.
                builder.element("type", StringSerializer.descriptor)
                // The value descriptor's name embeds the base class simple name. For example, a
                // base class Shape gives "kotlinx.serialization.Polymorphic<Shape>", and its kind
                // is CONTEXTUAL.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Sets the built descriptor's annotations to an empty list.
                builder.annotations = emptyList()
                return Unit
            }

            23 -> {
                val descriptor = target as SerialDescriptorImpl
                val index = p1 as Int
                // Describes one element as its name and serial name. For example, element 0 named
                // id with a kotlin.Int descriptor renders "id: kotlin.Int". An index outside the
                // element range throws.
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            // Ignores target and only sets the builder's annotations to an empty list.
            24 -> {
                (p1 as ClassSerialDescriptorBuilder).annotations = emptyList()
                return Unit
            }

            25 -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                val index = p1 as Int
                // Produces the same text shape as kind 23, but the name comes from e at the index
                // and the descriptor from getElementDescriptor.
                return descriptor.e[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }

            26 -> {
                val serializer = target as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Declares first, second and third in that order, with descriptors from a_7, b and
                // c respectively, so their element indices are 0, 1 and 2.
                builder.element("first", serializer.a_7.descriptor)
                builder.element("second", serializer.b.descriptor)
                builder.element("third", serializer.c.descriptor)
                return Unit
            }

            // Ignores p1 and cancels the PendingIntent held as target.
            27 -> {
                (target as PendingIntent).cancel()
                return Unit
            }

            28 -> {
                val service = target as RXFusedLocationService
                // A null location is only logged, and nothing is stored or broadcast.
                val location = p1 as Location?
                Timber.d("Retrieved last location successfully- %s", location)
                if (location != null) {
                    val appContext = service.context
                    Timber.d("Saving location %s", location.toString())
                    // Registering a null receiver with the battery-changed filter returns the last
                    // sticky battery intent without subscribing. If there is none, batteryPct is
                    // null.
                    val batteryStatus = appContext.registerReceiver(
                        null,
                        IntentFilter("android.intent.action.BATTERY_CHANGED")
                    )
                    // The raw level extra is passed on as is, and it is -1 when the intent lacks
                    // it.
                    val batteryPct = batteryStatus?.getIntExtra("level", -1)

                    // The activity stays UNKNOWN unless the latest recognition result exists and
                    // its transitionType is STARTED. A result with any other transition also
                    // leaves UNKNOWN.
                    var currentActivity: String? = "UNKNOWN"
                    val currentActivityResult =
                        ActivityRecognitionProvider.activityRecognitionResult
                    if (currentActivityResult != null && currentActivityResult.transitionType == "STARTED") {
                        currentActivity = currentActivityResult.activity
                    }

                    val breadcrumb = BreadcrumbFactory.createBreadcrumb(
                        location,
                        batteryPct,
                        currentActivity
                    )

                    // Saving is called before the broadcast is built and sent.
                    BreadcrumbRepository.saveBreadcrumb(breadcrumb)

                    Timber.d("Location saved")

                    Timber.d("Broadcasting Periodic Location update...: %s", location)
                    val updateLocIntent = Intent()
                    updateLocIntent.action = "com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE"
                    val extras = Bundle()
                    extras.putParcelable("location", location)
                    // The Bundle carrying the location under "location" is attached under the same
                    // key as the action string, so a receiver must read that extra first.
                    // LocalBroadcastManager delivers it only within this process.
                    updateLocIntent.putExtra("com.rensavel.abl.action.PUBLISH_LOCATION_UPDATE", extras)
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(updateLocIntent)
                }
                return Unit
            }

            else -> {
                (target as DiskLruCache).k = true
                return Unit
            }
        }
    }
}
