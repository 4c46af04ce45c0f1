/*
 * ResultDispatcher picks one behavior from the integer kind given at construction. As a Function,
 * apply hands its argument to one of sixteen calls and casts it first: kinds 0–3 to Scope, 4–5 to
 * Freezable, 6–11 to Task, and the rest pass it uncast. As a FeatureManager callback, onCompleted
 * acts only when enabled is true. Kind 20 installs a crash handler and, when CrashShield is on,
 * uploads instrument files as one Graph request batch. Kind 21 collects error reports, sorts them
 * and passes at most 1000 to InstrumentUtility.f, and any other kind starts ANR detection once.
 */
package org.norvevik.g.common.api

import android.util.Log
import androidx.compose.ui.node.a_2
import app.instrument.InstrumentLogCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.e_2
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.io.File
import java.util.Arrays
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.norvevik.g.common.data.Freezable
import org.norvevik.g.common.data.FreezableUtils
import org.norvevik.g.tasks.Task
import org.norvevik.g.tasks.Tasks
import org.norvevik.g.utils.Function
import org.norvevik.g.utils.Utils

/**
 * The same kind value drives both apply and onCompleted. Kinds 0–14 have their own cases in apply,
 * and 20 and 21 have their own cases in onCompleted; any other value falls to the last branch of
 * each.
 */
class ResultDispatcher(val kind: Int) : Function<Any?, Any?>,
    Response.Listener<Any?>, Response.ErrorListener, FeatureManager.Callback {
    /**
     * A value of the wrong type makes the cast throw ClassCastException, while null passes through
     * the nullable casts. For example, kind 6 casts to Task<*>? and returns whatever Tasks.c gives
     * back.
     */
    override fun apply(function: Any?): Any? {
        return when(this.kind) {
            0 -> ExtensionApiClient.Builder.q(function as Scope?)
            1 -> ExtensionApiClient.Builder.c(function as Scope?)
            2 -> ExtensionApiClient.Builder.v(function as Scope?)
            3 -> ExtensionApiClient.Builder.S(function as Scope?)
            4 -> FreezableUtils.q(function as Freezable<*>?)
            5 -> FreezableUtils.c(function as Freezable<*>?)
            6 -> Tasks.c(function as Task<*>?)
            7 -> Tasks.O0(function as Task<*>?)
            8 -> Tasks.v(function as Task<*>?)
            9 -> Tasks.q(function as Task<*>?)
            10 -> Tasks.v0(function as Task<*>?)
            11 -> Tasks.S(function as Task<*>?)
            // Kinds 12 to 14, and every value not matched above, pass the argument to the Utils
            // calls without a cast.
            12 -> Utils.b(function)
            13 -> Utils.d(function)
            14 -> Utils.f(function)
            else -> Utils.g(function)
        }
    }

    /**
     * The response is cast to String? and then not used, so a non-string response throws
     * ClassCastException and a string response has no effect.
     */
    override fun onResponse(response: Any?) {
        val s = response as String?
    }

    override fun onErrorResponse(error: VolleyError?) {}

    /**
     * When enabled is false, no branch does anything, whatever the kind.
     */
    override fun onCompleted(enabled: Boolean) {
        when(this.kind) {
            20 -> {
                if (enabled) {
                    // Holding the lock on CrashHandler.b makes the check of CrashHandler.c and the
                    // install below one step, so two concurrent calls cannot both install a
                    // handler.
                    synchronized(CrashHandler.b) {
                        val sdk = FacebookSdk.a
                        if (UserSettingsManager.c()) {
                            CrashHandler.a()
                        }
                        // A non-null CrashHandler.c means a handler was already installed, so this
                        // call only logs a warning.
                        if (CrashHandler.c != null) {
                            Log.w("com.facebook.internal.instrument.crashreport.CrashHandler", "Already enabled!")
                        } else {
                            // The current default handler is given to the new CrashHandler before
                            // the new one replaces it as the process-wide default.
                            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.c = CrashHandler(defaultUncaughtExceptionHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.c)
                        }
                    }
                    // The upload is attempted only when FeatureManager.b reports CrashShield as
                    // on. CrashShieldHandler.b is set to true at the end of this block whether or
                    // not the upload conditions held.
                    if (FeatureManager.b(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.a = true
                        // Files are read and sent only when UserSettingsManager.c() is true and
                        // Utility.y() is false.
                        if (UserSettingsManager.c() && !Utility.y()) {
                            val file = InstrumentUtility.b()
                            // A null directory, or a listFiles call that returns null, gives an
                            // empty array, so the loop and the batch are skipped.
                            val arr = if (file == null) {
                                arrayOf<File>()
                            } else {
                                file.listFiles(e_2(9))
                                ?: arrayOf<File>()
                            }
                            val arrList = ArrayList<GraphRequest>()
                            val length = arr.size
                            var i1 = 0
                            while (i1 < length) {
                                // Each file becomes InstrumentData, and only entries whose a()
                                // returns true become requests.
                                val data = InstrumentData.Builder.c(arr[i1])
                                if (data.a()) {
                                    val jSONObject = JSONObject()
                                    try {
                                        // The data is sent as its string form under the
                                        // crash_shield key. A JSONException drops just that file,
                                        // and the loop goes on to the next one.
                                        jSONObject.put("crash_shield", data.toString())
                                        val j = GraphRequest.j
                                        // The request path is the result of FacebookSdk.b()
                                        // followed by /instruments. Each request carries its own
                                        // InstrumentLogCallback built from this file's data and 0.
                                        val request = GraphRequest.h(
                                            null,
                                            String.format(
                                                "%s/instruments",
                                                *Arrays.copyOf(
                                                    arrayOf(FacebookSdk.b()),
                                                    1
                                                )
                                            ), jSONObject, InstrumentLogCallback(data, 0)
                                        )
                                        arrList.add(request)
                                    } catch (e: JSONException) {
                                    }
                                }
                                i1++
                            }
                            // All collected requests are sent together as one batch,
                            // asynchronously, on the executor from FacebookSdk.e(). Nothing is
                            // sent when no file qualified.
                            if (!arrList.isEmpty()) {
                                val batch = GraphRequestBatch(arrList)
                                val j = GraphRequest.j
                                Validate.e(batch)
                                GraphRequestAsyncTask(batch).executeOnExecutor(
                                    FacebookSdk.e(),
                                    *arrayOf<Void>()
                                )
                            }
                        }
                        CrashShieldHandler.b = true
                    }
                    FeatureManager.b(FeatureManager.Feature.ThreadCheck)
                }
            }
            21 -> {
                if (enabled) {
                    val sdk = FacebookSdk.a
                    // This branch uses the same gating as the crash-shield upload: the user
                    // setting must be on and Utility.y() must be false.
                    if (UserSettingsManager.c() && !Utility.y()) {
                        val file_ = InstrumentUtility.b()
                        val arr = if (file_ == null) {
                            arrayOf<File>()
                        } else {
                            file_.listFiles(e_2(10))
                            ?: arrayOf<File>()
                        }
                        val errorReports = ArrayList<ErrorReportData>()
                        val length = arr.size
                        var i = 0
                        while (i < length) {
                            val file = arr[i]
                            val errorReportData = ErrorReportData()
                            val name = file.name
                            errorReportData.a = name
                            val call = InstrumentUtility.e(name)
                            if (null != call) {
                                errorReportData.c = call.optLong("timestamp", 0L)
                                // With a null fallback, a missing error_message leaves b null,
                                // while a missing timestamp becomes 0.
                                errorReportData.b = call.optString("error_message", null)
                            }
                            // A report is kept only when both its message and its timestamp are
                            // non-null at this point.
                            if (errorReportData.b != null && errorReportData.c != null) {
                                errorReports.add(errorReportData)
                            }
                            i++
                        }
                        // Sorting happens before the cut to 1000, so the order from the a_2(13)
                        // comparator decides which reports are sent.
                        errorReports.sortWith(a_2(13) as Comparator<ErrorReportData>)
                        val jSONArray = JSONArray()
                        var itRange = 0
                        // At most 1000 reports are sent
                        while (itRange < errorReports.size && itRange < 1000) {
                            jSONArray.put(errorReports[itRange])
                            itRange++
                        }
                        // The callback receives the full errorReports list, which includes any
                        // reports beyond the 1000 placed in the array.
                        InstrumentUtility.f(
                            "error_reports",
                            jSONArray,
                            InstrumentLogCallback(errorReports, 1)
                        )
                    }
                }
            }
            else -> if(enabled) {
                // Only the first call gets past ANRHandler.a.getAndSet(true) inside the class
                // lock, so repeated callbacks start detection once.
                val anrFlag = ANRHandler.a
                synchronized(ANRHandler::class.java) {
                    // When CrashShieldHandler.b reports this class, the block exits without doing
                    // anything; the same check guards ANRDetector below.
                    if (CrashShieldHandler.b(ANRHandler::class.java)) return@synchronized
                    try {
                        if(ANRHandler.a.getAndSet(true)) return@synchronized
                        val sdk = FacebookSdk.a
                        if (UserSettingsManager.c()) {
                            ANRHandler.a()
                        }
                        val detectorValue = ANRDetector.a
                        if (CrashShieldHandler.b(ANRDetector::class.java)) return@synchronized
                        try {
                            // The task ANRDetector.d starts at once on the executor ANRDetector.b.
                            // After that, each run starts 500 ms after the previous one ends.
                            ANRDetector.b.scheduleWithFixedDelay(
                                ANRDetector.d, 0L,
                                500L, TimeUnit.MILLISECONDS
                            )
                        } catch (e: Throwable) {
                            // Throwables from scheduling, and from the outer block, are passed to
                            // CrashShieldHandler.a together with the class they came from, and are
                            // not rethrown.
                            CrashShieldHandler.a(ANRDetector::class.java, e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ANRHandler::class.java, e)
                    }
                }
            }
        }
    }
}
