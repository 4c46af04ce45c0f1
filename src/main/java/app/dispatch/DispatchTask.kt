/*
 * Defers one of many small callbacks into a single Runnable: the creator picks a case with
 * selector and stores up to two arguments, and run later casts them to the types that case expects
 * and calls the matching helper. Most cases only forward both arguments to one static helper. The
 * app-event cases queue, persist or flush events, index view trees on a timer, and record which
 * optional libraries are present. Several cases wrap their body in a CrashShieldHandler check and
 * hand any Throwable to CrashShieldHandler.a instead of rethrowing. The fields are set once in the
 * constructor and never change, so every call to run sees the same values.
 */
package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import aps.metrics.ImpressionPixelCallback
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.DtbCommonUtils
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.kochava.core.log.internal.ClassLoggerApi
import com.kochava.tracker.deeplinks.internal.JobProcessDeferredDeeplink
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Runs one of several deferred callbacks; [selector] picks the callback and [first] and [second] hold its arguments. */
class DispatchTask: Runnable {
    /**
     * Chooses the branch in run; values 0 through 28 each have their own branch, and any other
     * value falls to the job-finishing branch.
     */
    @JvmField val selector: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(selector: Int, packageName: Any?, context: Any?) {
        // Stores the arguments without checking them; a mismatch with the selector shows up only
        // when run casts them, as a ClassCastException.
        this.selector = selector
        this.first = packageName
        this.second = context
    }

    /**
     * Each branch casts first and second to the types it needs; cases 1 to 18 do nothing more than
     * pass the two values, in that order, to one static helper.
     */
    override fun run() {
        when (selector) {
            0 -> {
                val innerClass = first as JobProcessDeferredDeeplink;
                val logger: ClassLoggerApi = JobProcessDeferredDeeplink.r;
                // This task always fails with a NullPointerException.
                throw NullPointerException()
            }

            1 -> {
                val pool = first as TrustedWebActivityServiceConnectionPool;
                val uuid = second as Uri;
                TrustedWebActivityServiceConnectionPool.a(pool, uuid);
            }

            2 -> {
                val viewTransition = first as ViewTransition
                val viewArray = second as Array<View>
                ViewTransition.a(viewTransition, viewArray)
            }

            3 -> {
                val fontCallback = first as ResourcesCompat.FontCallback
                val cls = second as Typeface
                ResourcesCompat.FontCallback.a(fontCallback, cls)
            }

            4 -> {
                val player = first as SimpleBasePlayer
                val llListenableFuture = second as ListenableFuture<*>
                SimpleBasePlayer.p(player, llListenableFuture);
            }

            5 -> {
                val llNetworkTypeObserver = first as NetworkTypeObserver
                val listener = second as NetworkTypeObserver.Listener
                NetworkTypeObserver.a(llNetworkTypeObserver, listener);
            }

            6 -> {
                val llSettableFuture = first as SettableFuture<*>
                val llListenableFuture = second as ListenableFuture<*>
                Util.b(llSettableFuture, llListenableFuture);
            }

            7 -> {
                AudioRendererEventListener.EventDispatcher.l(
                    first as AudioRendererEventListener.EventDispatcher, second as String);
            }

            8 -> {
                val llListener = first as AudioSink.Listener
                val audioTrackConfig = second as AudioSink.AudioTrackConfig
                DefaultAudioSink.b(llListener, audioTrackConfig);
            }

            9 -> {
                val sphericalGLSurfaceView = first as SphericalGLSurfaceView;
                val llSurfaceTexture = second as SurfaceTexture;
                SphericalGLSurfaceView.b(sphericalGLSurfaceView, llSurfaceTexture);
            }

            10 -> {
                val playerView = first as PlayerView;
                val bitmap = second as Bitmap;
                PlayerView.a(playerView, bitmap);
            }

            11 -> {
                TransactionExecutor.a(first as Runnable, second as TransactionExecutor);
            }

            12 -> {
                val llSplitListenerWrapper = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(llSplitListenerWrapper, second as ArrayList<*>);
            }

            13 -> {
                val llCallbackWrapper = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(llCallbackWrapper, second as WindowLayoutInfo);
            }

            14 -> {
                val llTimeLimiter = first as TimeLimiter
                TimeLimiter.a(llTimeLimiter, second as StartStopToken);
            }

            15 -> {
                // Here first is cast to a nullable List, so a null first is passed on rather than
                // rejected.
                val llConstraintTracker = second as ConstraintTracker<*>
                ConstraintTracker.a(first as List<*>?, llConstraintTracker);
            }

            16 -> {
                val workManagerImpl = first as WorkManagerImpl
                // The UUID may also be null and is passed to CancelWorkRunnable.d as it is.
                val requestIdentifier: UUID? = second as UUID?
                CancelWorkRunnable.d(workManagerImpl, requestIdentifier)
            }

            17 -> {
                val workDatabase = first as WorkDatabase;
                val manager = second as WorkManagerImpl;
                CancelWorkRunnable.f(workDatabase, manager);
            }

            18 -> {
                val llApsAdViewImpl = first as ApsAdViewImpl;
                val llString = second as String;
                ApsAdViewImpl.a(llApsAdViewImpl, llString)
            }

            19 -> {
                val pixelCallback = first as ImpressionPixelCallback;
                // The impression URL is read from first's ad, while the outcome is reported to
                // second.
                val callback = second as ImpressionPixelCallback;

                // Starts as FAILURE so that, if the impression call throws, the finally block
                // still reports a failure with a null response code.
                var result: ApsResult = ApsResult.FAILURE;
                var responseCode: Boolean? = null;

                try {
                    responseCode = DtbCommonUtils.fireAAXImpressionCall(pixelCallback.ad.impressionUrl)
                    result = ApsResult.SUCCESS

                } catch (exception: Exception) {
                    Log.e("ApsAsyncUtil", "Error running the thread", exception)
                } finally {
                    // Runs on success and failure alike, so the callback hears the outcome exactly
                    // once per run.
                    callback.sendImpression(result, responseCode)
                }
            }

            20 -> {
                val requests = second as GraphRequestBatch;
                val pairs = first as ArrayList<*>;
                // Each entry pairs a per-request callback with its response; all of these run
                // before any batch-level callback, so batch callbacks see every request already
                // handled.
                pairs.forEach {
                    val pair = it as Pair<*, *>
                    val req = pair.first as GraphRequest.Callback
                    val res = pair.second as GraphResponse
                    req.onCompleted(res);
                }
                // Every element of requests.d is cast to GraphRequestBatch.Callback and receives
                // the whole batch.
                requests.d.forEach { (it as GraphRequestBatch.Callback).onBatchCompleted(requests) };
            }

            21 -> {
                val key = first as AccessTokenAppIdPair
                val next = second as AppEvent;
                val queue = AppEventQueue.a

                // When CrashShieldHandler.b reports true for AppEventQueue the case does nothing;
                // otherwise any Throwable goes to CrashShieldHandler.a instead of propagating.
                if (CrashShieldHandler.b(AppEventQueue::class.java)) {
                } else {
                    try {
                        val eventsToPersist: AppEventCollection = AppEventQueue.a

                        // The add happens under the collection's monitor, so it cannot interleave
                        // with other code that synchronizes on the same collection; if d(key)
                        // returns null the event is dropped.
                        synchronized(eventsToPersist) {
                            val session = eventsToPersist.d(key)
                            session?.a(next)
                        }

                        // An immediate flush happens only when the flush behavior is not
                        // EXPLICIT_ONLY and more than 100 events are held; for example, reaching
                        // 101 events flushes with EVENT_THRESHOLD, while at 100 control falls to
                        // the timer branch.
                        if (AppEventsLoggerImpl.Companion.c() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY && AppEventQueue.a.c() > 100) {
                            AppEventQueue.d(FlushReason.EVENT_THRESHOLD)

                        } else if (AppEventQueue.c == null) {
                            AppEventQueue.c =
                                AppEventQueue.b.schedule(AppEventQueue.d,
                                    15L, TimeUnit.SECONDS)
                        }

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }

            22 -> {
                val key = first as AccessTokenAppIdPair
                val next = second as SessionEventsState;
                val queue = AppEventQueue.a
                if (CrashShieldHandler.b(AppEventQueue::class.java)) {
                } else {
                    try {
                        // Hands the session state for this key to AppEventStore.a, under the same
                        // crash-shield guard as case 21.
                        AppEventStore.a(key, next)

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }

            23 -> {
                val context = first as Context
                val appEventsLogger = second as AppEventsLoggerImpl
                val eventParams = Bundle()

                // libs and libsParams are parallel arrays: the class probed at index i in one
                // matches the bundle key set to 1 at index i in the other.
                val libs: Array<String> = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )

                val libsParams: Array<String> = arrayOf("core_lib_included",
                                "login_lib_included", "share_lib_included",
                                "places_lib_included", "messenger_lib_included",
                                "applinks_lib_included", "marketing_lib_included",
                                "gamingservices_lib_included", "all_lib_included",
                                "billing_client_lib_included", "billing_service_lib_included",
                            )

                var bitmask: Int = 0
                for (i in 0 until libs.size) {
                    val lib: String = libs[i]
                    val param: String = libsParams[i]
                    // A missing class is swallowed, leaving its key absent from the bundle and its
                    // bit clear.
                    try {
                        Class.forName(lib)
                        eventParams.putInt(param, 1)
                        // Bit i marks library i as present; for example, if only indices 0 and 2
                        // load, bitmask is 1 + 4 = 5 and the bundle holds the two matching keys.
                        bitmask += 1 shl i

                    } catch (e: ClassNotFoundException) {
                    }
                }

                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences", 0)

                // The event is logged only when the bitmask differs from the stored one (0 when
                // none is stored), so it fires once per change in the set of libraries; with none
                // present and nothing stored, nothing is logged.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    appEventsLogger.g(eventParams,
                        "fb_sdk_initialize")
                }
            }

            24 -> {
                val requestCode = (first as Int)
                val appEvents = second as List<AppEvent>;
                // Events are requeued only for a request code found in b and not in a; any other
                // code leaves the list and counter untouched.
                if (AppEventsConversionsAPITransformerWebRequests.a.contains(requestCode)
                    || !AppEventsConversionsAPITransformerWebRequests.b.contains(requestCode)
                ) {
                } else if (AppEventsConversionsAPITransformerWebRequests.e < 5) {
                    AppEventsConversionsAPITransformerWebRequests.b().addAll(0, appEvents)
                    AppEventsConversionsAPITransformerWebRequests.e++
                } else {
                    AppEventsConversionsAPITransformerWebRequests.b().clear()
                    AppEventsConversionsAPITransformerWebRequests.e = 0
                }
            }

            25 -> {
                val eventName = first as String
                val params = second as Bundle

                if (CrashShieldHandler.b(CodelessLoggingEventListener::class.java)) {
                } else {
                    try {
                        // Builds a new AppEventsLogger on the context from FacebookSdk.a() for
                        // each call and logs params under eventName through its inner logger a.
                        AppEventsLogger(FacebookSdk.a())
                            .a.d(params, eventName)

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessLoggingEventListener::class.java, e)
                    }
                }
            }

            26 -> {
                val rootTreeStr = first as String
                val indexer = second as ViewIndexer
                val f: String = ViewIndexer.e

                if (CrashShieldHandler.b(ViewIndexer::class.java)) {
                } else {
                    try {
                        // The tree string is hashed as UTF-8 bytes with MD5 via Utility.u; a null
                        // hash, or one that differs from indexer.d, counts as a change.
                        val bytes = rootTreeStr.toByteArray(Charsets.UTF_8)
                        val tree_hash = Utility.u("MD5", bytes)
                        val appArguments: Date = AccessToken.l
                        val accessToken: AccessToken? = AccessToken.Companion.b()

                        if (tree_hash == null || !tree_hash.equals(indexer.d)) {
                            // Only a changed tree becomes a request, built from the tree, the
                            // current access token (possibly null) and FacebookSdk.b(), and handed
                            // with its hash to indexer.b, so an unchanged tree is not resent.
                            val view_key_recorder = ViewIndexer.Companion.a(
                                rootTreeStr, accessToken,
                                FacebookSdk.b())

                            indexer.b(view_key_recorder, tree_hash);
                        }

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ViewIndexer::class.java, e)
                    }
                }
            }

            27 -> {
                val viewIndexer = first as ViewIndexer
                val indexingTask = second as TimerTask
                val f: String = ViewIndexer.e

                if (CrashShieldHandler.b(ViewIndexer::class.java)) {
                } else {
                    try {
                        try {
                            // Cancelling the earlier timer first means a repeated schedule
                            // replaces the old timer rather than adding a second one.
                            viewIndexer.c?.cancel()
                            // Clearing the stored hash makes case 26 treat the next tree as
                            // changed, since its hash can no longer equal indexer.d.
                            viewIndexer.d = null
                            val t = Timer()
                            // The task runs at once and then every 1000 ms on the new timer's
                            // thread.
                            t.scheduleAtFixedRate(indexingTask, 0, 1000)
                            viewIndexer.c = t

                        } catch (e: Exception) {
                            // An Exception while scheduling is only logged; any other Throwable
                            // reaches the outer crash-shield handler.
                            Log.e(ViewIndexer.e, "Error scheduling indexing job", e)
                        }

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(ViewIndexer::class.java, e)
                    }
                }
            }

            28 -> {
                val loginLogger = first as LoginLogger;
                val bundle = second as Bundle;
                val f = LoginLogger.d;

                if (CrashShieldHandler.b(LoginLogger::class.java)) {
                } else {
                    try {
                        // Logs fb_mobile_login_heartbeat with the bundle through loginLogger.b,
                        // inside the same crash-shield guard.
                        loginLogger.b.c(bundle, "fb_mobile_login_heartbeat")

                    } catch (e: Throwable) {
                        CrashShieldHandler.a(LoginLogger::class.java, e)
                    }
                }
            }

            else -> {
                // The fallback for any other selector tells the scheduler this job is done and, by
                // passing false, that it should not be rescheduled.
                val service: JobService = first as JobInfoSchedulerService;
                val params = second as JobParameters;
                val packageName = JobInfoSchedulerService.a;
                service.jobFinished(params, false);
            }
        }
    }
}
