/*
 * Records interstitial ad lifecycle events to Firebase Analytics. Each call sends one event, and
 * all events share the name "ad_request"; the "request_response_type" field (Request, Ok, Error or
 * Block) tells them apart. Every logger reads and writes one shared preferences file holding the
 * last request and last shown timestamps, a per-session request counter, session and user ids and
 * a daily session count. Every call increases the request counter and stamps the last request
 * time, but only logOk also stamps the last shown time. Offsets are computed before the timestamps
 * are rewritten, so they measure the gap to the previous event.
 */
package es.zenritec.ads

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

/**
 * The loggers live in the companion object, so callers use them statically without creating an
 * instance.
 */
open class InterstitialAnalytics {
    companion object {
        //log evento de request
        fun logRequest(context: Context?, screen: String) {
            // A null context makes the call a silent no-op: no event is sent and no counter or
            // timestamp changes.
            if (context != null) {
                // All four loggers must use this same file name because they share the counters
                // and timestamps in it; session_id, userId and session_daily_count are only read
                // here, never written.
                val sharedPref: SharedPreferences? =
                    context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val currentTime = System.currentTimeMillis()
                // New formatters are made on every call and both are pinned to the CET zone, so
                // the date and hour fields follow that zone rather than the device's.
                val formatter = SimpleDateFormat("dd-MM-yyyy")
                val hourFormatter = SimpleDateFormat("HH:mm")
                formatter.timeZone = TimeZone.getTimeZone("CET")
                hourFormatter.timeZone = TimeZone.getTimeZone("CET")
                val currentDate = Date(currentTime)
                // A missing key yields 0, the epoch, so on the very first event the offset equals
                // the whole current time in seconds; the value is null only when sharedPref is
                // null.
                val lastInterstitialShown = sharedPref?.getLong("last_interstitial_shown", 0)?.let {
                    Date(
                        it
                    )
                }

                val lastInterstitialRequest = sharedPref?.getLong("last_interstitial_request", 0)?.let {
                    Date(
                        it
                    )
                }

                // The counter is incremented before the bundle is built, and apply() updates the
                // in-memory preferences at once, so the getInt below already sees the new value: a
                // stored 3 becomes request_number "4".
                sharedPref?.edit()?.putInt(
                    "session_request_count",
                    sharedPref.getInt("session_request_count", 0) + 1
                )?.apply()
                val bundle = Bundle()
                // Each event gets its own random UUID, so request_id does not tie a request to its
                // later outcome event.
                bundle.putString("request_id", UUID.randomUUID().toString())
                bundle.putString("date", formatter.format(currentDate)) //fecha
                bundle.putString("hour", hourFormatter.format(currentDate))
                // The bundle key is "sesion_id" while the preference key is "session_id"; an
                // absent preference is sent as an empty string.
                bundle.putString(
                    "sesion_id",
                    sharedPref?.getString("session_id", "")
                )
                bundle.putString("user_id", sharedPref?.getString("userId", ""))
                bundle.putString("request_response_type", "Request")
                // When preferences are unavailable, request_number is left out of the bundle
                // entirely rather than being sent as null.
                if (sharedPref != null) {
                    bundle.putString(
                        "request_number", sharedPref.getInt("session_request_count", 0).toString()
                    )
                }
                bundle.putString("screen", screen)
                // For example, a last request stored at 5_000 ms with now at 125_000 ms gives
                // "120"; if sharedPref is null, the key is put with a null value.
                bundle.putString(
                    "request_offset",
                    lastInterstitialRequest?.time?.let { currentDate.time.secondsBetween(it) })
                bundle.putString(
                    "ad_offset",
                    lastInterstitialShown?.time?.let { currentDate.time.secondsBetween(it) })
                // session_daily_count is never incremented in this class, so this reports whatever
                // other code stored there, or "0".
                if (sharedPref != null) {
                    bundle.putString(
                        "number_of_session_in_day", sharedPref.getInt("session_daily_count", 0).toString()
                    )
                }
                // All loggers share this event name, so reports must filter on
                // request_response_type to separate the outcomes.
                mFirebaseAnalytics.logEvent("ad_request", bundle)
                // The time is stamped only after the offsets are computed, so the next event's
                // request_offset measures the gap from this one.
                sharedPref?.edit()?.putLong("last_interstitial_request", currentDate.time)?.apply()
                Timber.tag("interAnalytics").d("inter request")
            }
        }


        //log evento de ok(shown)
        fun logOk(context: Context?, screen: String, ad_type: String) {
            // An Ok event also counts as a request: it increases session_request_count and moves
            // last_interstitial_request just as logRequest does.
            if (context != null) {
                val sharedPref: SharedPreferences? =
                    context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val currentTime = System.currentTimeMillis()
                val formatter = SimpleDateFormat("dd-MM-yyyy")
                val hourFormatter = SimpleDateFormat("HH:mm")
                formatter.timeZone = TimeZone.getTimeZone("CET")
                hourFormatter.timeZone = TimeZone.getTimeZone("CET")
                val currentDate = Date(currentTime)
                val lastInterstitialShown = sharedPref?.getLong("last_interstitial_shown", 0)?.let {
                    Date(
                        it
                    )
                }

                val lastInterstitialRequest = sharedPref?.getLong("last_interstitial_request", 0)?.let {
                    Date(
                        it
                    )
                }

                sharedPref?.edit()?.putInt(
                    "session_request_count",
                    sharedPref.getInt("session_request_count", 0) + 1
                )?.apply()
                val bundle = Bundle()
                bundle.putString("request_id", UUID.randomUUID().toString())
                bundle.putString("date", formatter.format(currentDate)) //fecha
                bundle.putString("hour", hourFormatter.format(currentDate))
                bundle.putString(
                    "sesion_id",
                    sharedPref?.getString("session_id", "")
                )
                bundle.putString("user_id", sharedPref?.getString("userId", ""))
                bundle.putString("request_response_type", "Ok")
                if (sharedPref != null) {
                    bundle.putString(
                        "request_number", sharedPref.getInt("session_request_count", 0).toString()
                    )
                }
                // ad_type comes from the caller, while ok_type and ok_description are fixed
                // strings for every successful show.
                bundle.putString("ad_type", ad_type)
                bundle.putString("ok_type", "Ok")
                bundle.putString("ok_description", "Inter Shown")
                bundle.putString("screen", screen)
                bundle.putString(
                    "request_offset",
                    lastInterstitialRequest?.time?.let { currentDate.time.secondsBetween(it) })
                // This offset is taken from the previous show, before the shown timestamp is
                // overwritten at the end of this call.
                bundle.putString(
                    "ad_offset",
                    lastInterstitialShown?.time?.let { currentDate.time.secondsBetween(it) })
                if (sharedPref != null) {
                    bundle.putString(
                        "number_of_session_in_day", sharedPref.getInt("session_daily_count", 0).toString()
                    )
                }
                // The event is sent under "ad_request" as well; only request_response_type "Ok"
                // marks it as a successful show.
                mFirebaseAnalytics.logEvent("ad_request", bundle)
                sharedPref?.edit()?.putLong("last_interstitial_request", currentDate.time)?.apply()
                // Only this logger updates last_interstitial_shown, so ad_offset in every event
                // counts from the latest successful show; this is a separate edit from the request
                // timestamp, and each edit is applied on its own.
                sharedPref?.edit()?.putLong("last_interstitial_shown", currentDate.time)?.apply()
                Timber.tag("interAnalytics").d("inter ok")
            }
        }


        //log evento de error
        fun logError(context: Context?, screen: String, error_type: String, error_description: String) {
            // Errors also increase session_request_count and move last_interstitial_request, but
            // they leave last_interstitial_shown untouched.
            if (context != null) {
                val sharedPref: SharedPreferences? =
                    context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val currentTime = System.currentTimeMillis()
                val formatter = SimpleDateFormat("dd-MM-yyyy")
                val hourFormatter = SimpleDateFormat("HH:mm")
                formatter.timeZone = TimeZone.getTimeZone("CET")
                hourFormatter.timeZone = TimeZone.getTimeZone("CET")
                val currentDate = Date(currentTime)
                val lastInterstitialShown = sharedPref?.getLong("last_interstitial_shown", 0)?.let {
                    Date(
                        it
                    )
                }

                val lastInterstitialRequest = sharedPref?.getLong("last_interstitial_request", 0)?.let {
                    Date(
                        it
                    )
                }

                sharedPref?.edit()?.putInt(
                    "session_request_count",
                    sharedPref.getInt("session_request_count", 0) + 1
                )?.apply()
                val bundle = Bundle()
                bundle.putString("request_id", UUID.randomUUID().toString())
                bundle.putString("date", formatter.format(currentDate)) //fecha
                bundle.putString("hour", hourFormatter.format(currentDate))
                bundle.putString(
                    "sesion_id",
                    sharedPref?.getString("session_id", "")
                )
                bundle.putString("user_id", sharedPref?.getString("userId", ""))
                bundle.putString("request_response_type", "Error")
                if (sharedPref != null) {
                    bundle.putString(
                        "request_number", sharedPref.getInt("session_request_count", 0).toString()
                    )
                }
                // For errors, ad_type is always an empty string, and error_type and
                // error_description pass through from the caller unchanged.
                bundle.putString("ad_type", "")
                bundle.putString("error_type", error_type)
                bundle.putString("error_description", error_description)
                bundle.putString("screen", screen)
                bundle.putString(
                    "request_offset",
                    lastInterstitialRequest?.time?.let { currentDate.time.secondsBetween(it) })
                bundle.putString(
                    "ad_offset",
                    lastInterstitialShown?.time?.let { currentDate.time.secondsBetween(it) })
                if (sharedPref != null) {
                    bundle.putString(
                        "number_of_session_in_day", sharedPref.getInt("session_daily_count", 0).toString()
                    )
                }
                // Apart from the Error-specific fields, the bundle has the same shape as the
                // request event, so the offsets and counters can be compared across outcomes.
                mFirebaseAnalytics.logEvent("ad_request", bundle)
                sharedPref?.edit()?.putLong("last_interstitial_request", currentDate.time)?.apply()
                // The debug line joins type and description with a literal " + " between them.
                Timber.tag("interAnalytics").d("inter error: $error_type + $error_description")
            }
        }

        //log evento de block
        fun logBlock(context: Context?, screen: String, block_type: String, block_description: String) {
            // Blocked attempts are logged like errors: they count as requests and reset the
            // request offset, but not the ad offset.
            if (context != null) {
                val sharedPref: SharedPreferences? =
                    context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
                val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val currentTime = System.currentTimeMillis()
                val formatter = SimpleDateFormat("dd-MM-yyyy")
                val hourFormatter = SimpleDateFormat("HH:mm")
                formatter.timeZone = TimeZone.getTimeZone("CET")
                hourFormatter.timeZone = TimeZone.getTimeZone("CET")
                val currentDate = Date(currentTime)
                val lastInterstitialShown = sharedPref?.getLong("last_interstitial_shown", 0)?.let {
                    Date(
                        it
                    )
                }

                val lastInterstitialRequest = sharedPref?.getLong("last_interstitial_request", 0)?.let {
                    Date(
                        it
                    )
                }

                sharedPref?.edit()?.putInt(
                    "session_request_count",
                    sharedPref.getInt("session_request_count", 0) + 1
                )?.apply()
                val bundle = Bundle()
                bundle.putString("request_id", UUID.randomUUID().toString())
                bundle.putString("date", formatter.format(currentDate)) //fecha
                bundle.putString("hour", hourFormatter.format(currentDate))
                bundle.putString(
                    "sesion_id",
                    sharedPref?.getString("session_id", "")
                )
                bundle.putString("user_id", sharedPref?.getString("userId", ""))
                bundle.putString("request_response_type", "Block")
                if (sharedPref != null) {
                    bundle.putString(
                        "request_number", sharedPref.getInt("session_request_count", 0).toString()
                    )
                }
                bundle.putString("ad_type", "")
                // These are free-form strings from the caller; nothing here checks them against
                // BlockReason values.
                bundle.putString("block_type", block_type)
                bundle.putString("block_description", block_description)
                bundle.putString("screen", screen)
                bundle.putString(
                    "request_offset",
                    lastInterstitialRequest?.time?.let { currentDate.time.secondsBetween(it) })
                bundle.putString(
                    "ad_offset",
                    lastInterstitialShown?.time?.let { currentDate.time.secondsBetween(it) })
                if (sharedPref != null) {
                    bundle.putString(
                        "number_of_session_in_day", sharedPref.getInt("session_daily_count", 0).toString()
                    )
                }
                // This event also goes under the shared "ad_request" name, with
                // request_response_type "Block".
                mFirebaseAnalytics.logEvent("ad_request", bundle)
                sharedPref?.edit()?.putLong("last_interstitial_request", currentDate.time)?.apply()
                Timber.tag("interAnalytics").d("inter block: $block_type + $block_description")
            }
        }

        /**
         * calculate seconds between two timestamps in milli
         *
         * @param secondTimestamp is older
         * @return text with no. seconds between
         */
        private fun Long.secondsBetween(secondTimestamp: Long): String {
            // The difference in milliseconds is divided by 1000, e.g. 125_000 minus 5_000 gives
            // "120". Integer division truncates, so 1_999 ms gives "1", and if the stored time is
            // later than now the result is negative.
            return (this.minus(secondTimestamp).div(1000)).toString()
        }
    }
}
