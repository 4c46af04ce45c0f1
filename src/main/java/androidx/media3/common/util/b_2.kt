/*
 * Bundles many unrelated deferred actions into one Runnable. A constructor stores an integer
 * selector and three untyped values. run() casts those values back to the types the chosen branch
 * expects and calls the matching library routine. Most branches only forward the three values to a
 * static helper of the owning class. A few do the work inline: posting an HTTP body, building ad
 * SDK settings, snapshotting player state for a waiting thread, or querying purchase history
 * through a reflective proxy. Which slot holds which argument depends on the constructor used, so
 * the selector and argument order given at construction must match the branch that reads them.
 */
package androidx.media3.common.util

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.amazon.aps.shared.util.APSNetworkManager
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.jwplayer.ima.g
import com.jwplayer.ima.j
import com.jwplayer.ima.k
import com.jwplayer.pub.api.configuration.ads.ima.AdvertisingWithImaConfig
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.G
import com.microsoft.clarity.sort.e0_2
import com.microsoft.clarity.l.d
import com.onesignal.core.activities.PermissionsActivity
import com.onesignal.core.internal.application.impl.ApplicationService
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonPlacement
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.view.customview.FullScreenIncentiveHandler
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CountDownLatch
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.billing.BillingVersionTask

/**
 * Runnable that performs one of several deferred tasks, chosen by [a], on the three stored arguments.
 */
class b_2 : Runnable {

    /**
     * Selects the branch of run(). The values 0 through 28 each pick a branch, and any other
     * value, including negative ones, falls through to the else branch.
     */
    @JvmField
    val a: Int

    /**
     * Read by every branch, often as the object the action works on. It holds the url in the first
     * constructor and the target in the other two.
     */
    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    @JvmField
    val d: Any?

    // Posts body to url when run; the manager itself is not kept.
    constructor(manager: APSNetworkManager?, url: String?, contentType: String?, body: String?) {
        // Selector 8 is fixed here, so this instance always takes the HTTP posting branch. That
        // branch reads the url from c, the content type from b and the body from d.
        a = 8
        c = url
        b = contentType
        d = body
    }

    /**
     * In this general form, kind picks the branch, target goes to c, and arg1 and arg2 go to b and
     * d. The runtime types must match the casts in the chosen branch, or run() fails on the cast.
     */
    constructor(target: Any?, kind: Int, arg1: Any?, arg2: Any?) {
        a = kind
        c = target
        b = arg1
        d = arg2
    }

    /**
     * This form fills the same slots from a different argument order: arg1 goes to b, target to c
     * and arg2 to d, while kind selects the branch.
     */
    constructor(arg1: Any?, target: Any?, arg2: Any?, kind: Int, flag: Boolean) {
        a = kind
        b = arg1
        c = target
        d = arg2
    }

    /**
     * Performs exactly one action per call, chosen by a. A failing cast, or an exception that a
     * branch does not catch itself, propagates to whatever executes this Runnable.
     */
    override fun run() {
        when (a) {
            0 -> {
                // The future comes from c, the settable future from b and the async function from
                // d, and all three are passed to Util.c in that order.
                val future = c as ListenableFuture<Any?>?
                val future2 = b as SettableFuture<Any?>?
                val asyncFunction = d as AsyncFunction<Any?, Any?>?
                Util.c(future, future2, asyncFunction)
                return
            }
            1 -> {
                // The settable future is read from b, as in branch 0, while c here holds a
                // Runnable rather than a future.
                val future = b as SettableFuture<Any?>?
                val runnable = c as Runnable?
                val obj = d
                Util.a(future, runnable, obj)
                return
            }
            2 -> {
                val eventDispatcher = c as AudioRendererEventListener.EventDispatcher?
                val format = b as Format?
                val decoderReuseEvaluation = d as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.h(
                    eventDispatcher,
                    format,
                    decoderReuseEvaluation,
                )
                return
            }
            3 -> {
                val eventDispatcher = c as DrmSessionEventListener.EventDispatcher?
                val eventListener = b as DrmSessionEventListener?
                val exc = d as Exception?
                DrmSessionEventListener.EventDispatcher.e(
                    eventDispatcher,
                    eventListener,
                    exc,
                )
                return
            }
            4 -> {
                val eventDispatcher = c as MediaSourceEventListener.EventDispatcher?
                val eventListener = b as MediaSourceEventListener?
                val mediaLoadData = d as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.e(
                    eventDispatcher,
                    eventListener,
                    mediaLoadData,
                )
                return
            }
            5 -> {
                // Here the Processor is taken from b and the future from c, so callers must build
                // this instance with the Processor in the arg1 position.
                val processor = b as Processor?
                val future = c as ListenableFuture<Boolean>?
                val workerWrapper = d as WorkerWrapper?
                Processor.c(
                    processor,
                    future,
                    workerWrapper,
                )
                return
            }
            6 -> {
                val workLauncherImpl = c as WorkLauncherImpl?
                val startStopToken = b as StartStopToken?
                val runtimeExtras = d as WorkerParameters.RuntimeExtras?
                WorkLauncherImpl.a(
                    workLauncherImpl,
                    startStopToken,
                    runtimeExtras,
                )
                return
            }
            7 -> {
                val apsAdViewImpl = c as ApsAdViewImpl?
                val host = b as String?
                val callback = d as ValueCallback<String?>?
                ApsAdViewImpl.b(
                    apsAdViewImpl,
                    host,
                    callback,
                )
                return
            }
            8 -> {
                // These casts are non-null and run before the try block. A null url, content type
                // or body therefore makes run() throw here, without reaching the finally cleanup.
                val endpoint = c as String
                val contentType = b as String
                val body = d as String
                // These three are declared outside the try so that finally can release whatever
                // was opened even if a later step fails. Each stays null until it is created.
                var outputStream: BufferedOutputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                var result: HttpsURLConnection? = null
                try {
                    val url = URL(endpoint)
                    val urlConnection = url.openConnection()
                    // The connection is passed through Firebase Performance instrumentation before
                    // use. The next line's cast assumes the result is an HttpsURLConnection. If it
                    // is not, the ClassCastException is a RuntimeException and is logged by the
                    // catch below.
                    val urlConnectionResponse = FirebasePerfUrlConnection.instrument(urlConnection)
                    result = urlConnectionResponse as HttpsURLConnection
                    // APSNetworkManager.c receives the connection and the content type, and its
                    // boolean result gates the whole send. When it returns false, nothing is
                    // written and only the finally cleanup runs.
                    val valid = APSNetworkManager.c(
                        result,
                        contentType,
                    )
                    if (valid) {
                        outputStream = BufferedOutputStream(result.outputStream)
                        // The body is encoded with the platform default charset, and the response
                        // text below is decoded with the same charset.
                        val bytes = body.toByteArray(Charset.defaultCharset())
                        outputStream.write(bytes)
                        outputStream.flush()
                        val str = "APSNetworkManager"
                        "Sending the event data: $body".also { Log.d(str, it) }
                        // Reading responseCode makes the connection complete the exchange after
                        // the flushed body and waits for the server's status. For example, a 404
                        // is logged here and the response-reading step is skipped.
                        val responseCode = result.responseCode
                        "Response code received : $responseCode".also { Log.d(str, it) }
                        if (responseCode == 200) {
                            // A body is read only for status 200. A single read() fills at most
                            // this 1024-byte buffer, and the whole buffer is decoded for the log
                            // line.
                            val bArr = ByteArray(1024)
                            val inputStream = result.inputStream
                            bufferedInputStream = BufferedInputStream(inputStream)
                            bufferedInputStream.read(bArr)
                            "Response received: ${String(bArr, Charset.defaultCharset())}".also { Log.d(str, it) }
                        }
                    }
                }
                catch (runtimeException: RuntimeException) {
                    // A RuntimeException or IOException raised while sending is logged here and
                    // not rethrown, so the caller of run() does not see it.
                    Log.e("APSNetworkManager", "Error in sendData: ", runtimeException)
                }
                catch (ioException: IOException) {
                    Log.e("APSNetworkManager", "Error in sendData: ", ioException)
                }
                finally {
                    // This runs on every path out of the try, including after a caught exception.
                    // It receives null for any stream or connection that was never created.
                    APSNetworkManager.a(bufferedInputStream, outputStream, result)
                }
                return
            }
            9 -> {
                val dtbOmSdkSessionManager = c as DtbOmSdkSessionManager?
                val view = b as View?
                val friendlyObstructionPurpose = d as FriendlyObstructionPurpose?
                DtbOmSdkSessionManager.c(
                    dtbOmSdkSessionManager,
                    view,
                    friendlyObstructionPurpose,
                )
                return
            }
            10 -> {
                // These casts are non-null and sit outside the try. A missing handler or request
                // therefore throws here instead of being reported through n.
                val customTabLoginMethodHandler = c as CustomTabLoginMethodHandler
                val request = b as LoginClient.Request
                val bundle = d as Bundle?
                try {
                    // If i throws a FacebookException, the call to n on the next line is skipped
                    // and n is instead given a null bundle and the exception. On success, n gets
                    // the bundle and a null error.
                    customTabLoginMethodHandler.i(request, bundle)
                    customTabLoginMethodHandler.n(request, bundle, null)
                    return
                }
                catch (facebookException: FacebookException) {
                    customTabLoginMethodHandler.n(request, null, facebookException)
                    return
                }
            }
            11 -> {
                val nativeAppLoginMethodHandler = c as NativeAppLoginMethodHandler
                val request = b as LoginClient.Request
                val bundle = d as Bundle?
                try {
                    // If i succeeds, p receives the bundle. FacebookServiceException is caught
                    // before its FacebookException supertype, so the more specific handler runs
                    // for service errors.
                    nativeAppLoginMethodHandler.i(request, bundle)
                    nativeAppLoginMethodHandler.p(request, bundle)
                    return
                }
                catch (facebookServiceException: FacebookServiceException) {
                    // The service error's request error supplies three values for n: its d field,
                    // the result of its a() method, and its b field converted to text.
                    val requestError = facebookServiceException.b
                    nativeAppLoginMethodHandler.n(
                        request,
                        requestError.d,
                        requestError.a(),
                        requestError.b.toString(),
                    )
                    return
                }
                catch (facebookException: FacebookException) {
                    // Any other FacebookException reports only its message, with null in the two
                    // positions the service-error path fills from the request error.
                    nativeAppLoginMethodHandler.n(
                        request,
                        null,
                        facebookException.message,
                        null,
                    )
                    return
                }
            }
            12 -> {
                val sessionManager = c as SessionManager?
                val context = b as Context?
                val perfSession = d as PerfSession?
                SessionManager.b(
                    sessionManager,
                    context,
                    perfSession,
                )
                return
            }
            // Branches 13, 14 and 15 are identical except for the metric type and the builder
            // setter. Each wraps its metric in a fresh PerfMetric builder, using g, i or h
            // respectively, and hands the builder and process state to transportManager.d.
            13 -> {
                val transportManager = c as TransportManager
                val gaugeMetric = b as GaugeMetric?
                val applicationProcessState = d as ApplicationProcessState?
                val logger = TransportManager.r
                val newBuilder = PerfMetric.newBuilder()
                newBuilder.g(gaugeMetric)
                transportManager.d(newBuilder, applicationProcessState)
                return
            }
            14 -> {
                val transportManager = c as TransportManager
                val traceMetric = b as TraceMetric?
                val applicationProcessState = d as ApplicationProcessState?
                val logger = TransportManager.r
                val newBuilder = PerfMetric.newBuilder()
                newBuilder.i(traceMetric)
                transportManager.d(newBuilder, applicationProcessState)
                return
            }
            15 -> {
                val transportManager = c as TransportManager
                val networkRequestMetric = b as NetworkRequestMetric?
                val applicationProcessState = d as ApplicationProcessState?
                val logger = TransportManager.r
                val newBuilder = PerfMetric.newBuilder()
                newBuilder.h(networkRequestMetric)
                transportManager.d(newBuilder, applicationProcessState)
                return
            }
            16 -> {
                val biConsumer = c as BiConsumer<String?, ConfigContainer?>
                val key = b as String?
                val container = d as ConfigContainer?
                val pattern = ConfigGetParameterHandler.e
                // The key and container are forwarded to the consumer unchanged. No lookup or
                // parsing happens in this branch.
                biConsumer.accept(key, container)
                return
            }
            17 -> {
                // Everything this branch needs besides the two strings is read from the holder.
                // Its results are written back into holder.t, holder.o and holder.n.
                val holder = c as j
                val tagTimeoutMs = holder.i
                val updatedAdsLifecycleOwner = holder.b
                val imaSdkSettingsJSON = b as String?
                val languageOverride = d as String?
                val adConfig = holder.j
                val context = holder.a
                val factory = holder.m
                var parsedSettings: ImaSdkSettings? = null
                // A null JSON string skips parsing. Malformed JSON prints its stack trace and
                // leaves parsedSettings null. Both cases reach the default settings below.
                if (imaSdkSettingsJSON != null) {
                    try {
                        parsedSettings = k.a(factory, com.jwplayer.api.b.a.l.a(JSONObject(imaSdkSettingsJSON)))
                    }
                    catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Fall back to default settings in the device language when none were parsed.
                val imaSdkSettings: ImaSdkSettings
                if (parsedSettings == null) {
                    imaSdkSettings = factory.createImaSdkSettings()
                    // Lowercasing with Locale.US keeps the case mapping independent of the
                    // device's own locale rules. For example, a device locale of en_US gives the
                    // language string en_us.
                    imaSdkSettings.setLanguage(
                        context.resources.configuration.locale.toString().lowercase(Locale.US)
                    )
                } else {
                    imaSdkSettings = parsedSettings
                }
                // The settings are stored on the holder before the listener and loader are built,
                // so holder.t is already set if a later step throws.
                holder.t = imaSdkSettings
                val advertisingConfig = adConfig.a.p
                // The ad list comes from the IMA configuration only when the advertising config is
                // that type. Any other config yields an empty list rather than failing.
                val imaAdList = if (advertisingConfig is AdvertisingWithImaConfig) advertisingConfig.b else ArrayList()
                val adEventHelper = com.jwplayer.b.b.c()
                val playerCore = holder.h
                val playerHelper = holder.q
                val listener = com.jwplayer.c.l(
                    updatedAdsLifecycleOwner,
                    playerCore,
                    tagTimeoutMs,
                    adConfig,
                    playerHelper,
                    adEventHelper,
                )
                // Settings parsed from JSON may carry no language. This check gives them the same
                // device-language default, and it leaves any non-empty parsed language as it is.
                if (imaSdkSettings.language.isNullOrEmpty()) {
                    imaSdkSettings.setLanguage(
                        context.resources.configuration.locale.toString().lowercase(Locale.US)
                    )
                }
                val sdkFactory = holder.m
                val contentPlayheadTimeProvider = holder.f
                val playerBridge = holder.g
                val warningBridge = holder.k
                val stateTracker = holder.l
                val handler = holder.c
                val adContainer = holder.e
                val viewContext = holder.a
                val adErrorListener = holder.r
                val player = holder.p
                // g.f is a static slot. It is built only when it is null, so if a value is already
                // stored, it is reused and this call's handler, lifecycle owner and
                // languageOverride are not applied to it.
                if (g.f == null) {
                    val webLoader = com.jwplayer.c.b.b_2()
                    g.f = g(
                        updatedAdsLifecycleOwner,
                        handler,
                        webLoader,
                        languageOverride,
                    )
                }
                val adTagLoader = g.f
                // The loader combines the holder's bridges with the settings, ad list and listener
                // made above, and is stored in holder.o. The listener is stored in holder.n only
                // after the loader has been built.
                holder.o = com.jwplayer.c.f(
                    holder,
                    sdkFactory,
                    contentPlayheadTimeProvider,
                    playerBridge,
                    listener,
                    tagTimeoutMs,
                    adConfig,
                    warningBridge,
                    stateTracker,
                    adTagLoader,
                    adContainer,
                    viewContext,
                    imaSdkSettings,
                    imaAdList,
                    adErrorListener,
                    updatedAdsLifecycleOwner,
                    player,
                )
                holder.n = listener
                return
            }
            18 -> {
                // This branch hands a result to a thread waiting on the latch. The JSON is written
                // to strArr[0] before countDown(), so a thread released from await() sees the
                // filled slot.
                val strArr = c as Array<String?>
                val providerState = b as com.longtailvideo.jwplayer.f.b.l
                val countDownLatch = d as CountDownLatch
                val playerCore = providerState.a
                val jSONObject = JSONObject()
                // If a put throws JSONException, the stack trace is printed and the fields added
                // so far are still serialized. The latch is counted down in that case too.
                try {
                    jSONObject.put("bufferPercent", playerCore.t())
                    jSONObject.put("position", playerCore.k())
                    jSONObject.put("currentTime", playerCore.h())
                    jSONObject.put("duration", playerCore.i())
                }
                catch (e2: JSONException) {
                    e2.printStackTrace()
                }
                strArr[0] = jSONObject.toString()
                countDownLatch.countDown()
                return
            }
            19 -> {
                val applicationService = c as ApplicationService?
                val runnable2 = b as Runnable?
                val otherService = d as ApplicationService?
                ApplicationService.a(
                    applicationService,
                    runnable2,
                    otherService,
                )
                return
            }
            20 -> {
                val balloon = c as Balloon?
                val anchor = b as View?
                val balloonPlacement = d as BalloonPlacement?
                Balloon.e(
                    balloon,
                    anchor,
                    balloonPlacement,
                )
                return
            }
            21 -> {
                // Unlike branch 20, this branch casts the anchor to a non-null View, so a null
                // anchor fails the cast before Balloon.g runs.
                val balloon = c as Balloon?
                val anchor = b as View
                val arrowView = d as ImageView?
                Balloon.g(
                    balloon,
                    anchor,
                    arrowView,
                )
                return
            }
            22 -> {
                val fullScreenIncentiveHandler = c as FullScreenIncentiveHandler
                val dialogView = b as ConstraintLayout?
                val dialog = d as DefaultDialogDisplayModel
                // The dialog view is removed from the container before the dismiss callback runs,
                // so the callback sees the view already detached. currentDismiss is cleared last.
                val containerLayout = fullScreenIncentiveHandler.container
                containerLayout.removeView(dialogView)
                val onDismiss = dialog.onDismiss
                // A dialog model without a dismiss callback skips the call but still has its view
                // removed and currentDismiss cleared.
                if (onDismiss != null) {
                    onDismiss.invoke()
                }
                fullScreenIncentiveHandler.currentDismiss = null
            }
            23 -> {
                val application = c as Application?
                val clarityConfig = b as ClarityConfig?
                val callback = d as d?
                G.a(
                    application,
                    clarityConfig,
                    callback,
                )
                return
            }
            24 -> {
                val firstAction = c as Function0<Unit>
                val resultCallback = b as Function1<Any?, Unit>
                val lastAction = d as Function0<Unit>
                // The three functions are passed to e0_2.b in the order first action, result
                // callback, last action.
                e0_2.b(
                    firstAction,
                    resultCallback,
                    lastAction,
                )
                return
            }
            25 -> {
                val permissionsActivity = c as PermissionsActivity?
                val requestPermissions = b as Array<String?>?
                val grantResults = d as IntArray?
                PermissionsActivity.a(
                    permissionsActivity,
                    requestPermissions,
                    grantResults,
                )
                return
            }
            26 -> {
                // The value in c must be that specific WebView subclass, even though it is used
                // here only as a WebView.
                val webView: WebView = c as com.longtailvideo.jwplayer.f.d.b_2
                val jsBridge = b as com.longtailvideo.jwplayer.f.a.c.h.c
                val warningEventBridge = d as com.longtailvideo.jwplayer.f.a.d.c?
                val eventHandler = jsBridge.b.o
                // The new WebChromeClient is built from the bridge's event handler and the
                // optional warning bridge. It replaces any client previously set on this web view.
                webView.setWebChromeClient(
                    com.longtailvideo.jwplayer.f.d.a_2(
                        eventHandler,
                        warningEventBridge,
                    )
                )
                return
            }
            27 -> {
                val objectRef = c as Ref.ObjectRef<*>
                val version = b as InAppPurchaseUtils.BillingClientVersion?
                val context = d as Context?
                val autoLogger = InAppPurchaseAutoLogger.a
                // If CrashShieldHandler.b returns true for the logger class, the branch does
                // nothing. Any Throwable from the query is passed to CrashShieldHandler.a instead
                // of escaping run().
                if (CrashShieldHandler.b(InAppPurchaseAutoLogger::class.java)) return
                try {
                    val iAPProductTypeSUBS = InAppPurchaseUtils.IAPProductType.SUBS
                    (objectRef.element as InAppPurchaseBillingClientWrapper)
                        .a(iAPProductTypeSUBS, BillingVersionTask(version, context, 1))
                    return
                }
                catch (th: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseAutoLogger::class.java, th)
                    return
                }
            }
            28 -> {
                val iAPV2V4 = c as InAppPurchaseBillingClientWrapperV2V4
                val iAPProductType = b as InAppPurchaseUtils.IAPProductType
                val runnable3 = d as Runnable
                val companion = InAppPurchaseBillingClientWrapperV2V4.l
                if (CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV2V4::class.java)) return
                try {
                    val mPurchaseHistoryResponseListener = iAPV2V4.f
                    val classLoader = mPurchaseHistoryResponseListener.classLoader
                    // Proxy.newProxyInstance creates an object that implements the listener
                    // interface loaded at runtime. Every call on it is routed to this wrapper,
                    // which carries the product type and the runnable.
                    val wrapper = iAPV2V4.PurchaseHistoryResponseListenerWrapper(iAPProductType, runnable3)
                    val proxyInstance = Proxy.newProxyInstance(
                        classLoader,
                        arrayOf(mPurchaseHistoryResponseListener),
                        wrapper,
                    )
                    val billingClientClass = iAPV2V4.b
                    val mQueryPurchaseHistoryMethod = iAPV2V4.j
                    // The billing client stays null while the crash shield is active or its read fails.
                    var billingClient: Any? = null
                    if (!CrashShieldHandler.b(iAPV2V4)) {
                        try {
                            billingClient = iAPV2V4.a
                        }
                        catch (th: Throwable) {
                            CrashShieldHandler.a(iAPV2V4, th)
                        }
                    }
                    val mSkuType = iAPProductType.a
                    // The reflective query receives the client class, a billing client that may be
                    // null, the method, the product type's a value and the proxy. A failure
                    // reaches the outer catch and is handed to the shield.
                    InAppPurchaseUtils.d(
                        billingClientClass,
                        billingClient,
                        mQueryPurchaseHistoryMethod,
                        mSkuType,
                        proxyInstance,
                    )
                    return
                }
                catch (th2: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV2V4::class.java, th2)
                    return
                }
            }
            else -> {
                // Selectors 29 and above, and negative selectors, land here. The slots are then
                // read as a V5V7 wrapper, a product type and a runnable.
                val iAPV5V7 = c as InAppPurchaseBillingClientWrapperV5V7
                val iAPProductType2 = b as InAppPurchaseUtils.IAPProductType
                val runnable4 = d as Runnable
                val companion = InAppPurchaseBillingClientWrapperV5V7.G
                if (CrashShieldHandler.b(InAppPurchaseBillingClientWrapperV5V7::class.java)) return
                try {
                    val mPurchasesUpdatedListener = iAPV5V7.o
                    val classLoader3 = mPurchasesUpdatedListener.classLoader
                    // For ListenerWrapper, the product type and runnable are packed into one
                    // array, whereas the V2V4 branch passes them to its wrapper as separate
                    // arguments.
                    val listenerArgs = arrayOf<Any?>(iAPProductType2, runnable4)
                    val proxyInstance3 = Proxy.newProxyInstance(
                        classLoader3,
                        arrayOf(mPurchasesUpdatedListener),
                        iAPV5V7.ListenerWrapper(listenerArgs),
                    )
                    val billingClientClass = iAPV5V7.b
                    val queryPurchaseHistoryMethod = iAPV5V7.q
                    // The billing client stays null while the crash shield is active or its read fails.
                    var billingClient: Any? = null
                    if (!CrashShieldHandler.b(iAPV5V7)) {
                        try {
                            billingClient = iAPV5V7.a
                        }
                        catch (th: Throwable) {
                            CrashShieldHandler.a(iAPV5V7, th)
                        }
                    }
                    // Builds the query parameters for the product type; null if the shield is active or building fails.
                    var queryParams: Any? = null
                    val paramsBuilderClass = iAPV5V7.k
                    if (!CrashShieldHandler.b(iAPV5V7)) {
                        try {
                            // The query parameters are built from the inside out. The innermost d
                            // call uses i, null and r. Its result goes with t and the product
                            // type's a through paramsBuilderClass, and that result goes with s
                            // through paramsBuilderClass again. Any failure along the way leaves
                            // queryParams null.
                            queryParams = InAppPurchaseUtils.d(
                                paramsBuilderClass,
                                InAppPurchaseUtils.d(
                                    paramsBuilderClass,
                                    InAppPurchaseUtils.d(iAPV5V7.i, null, iAPV5V7.r),
                                    iAPV5V7.t,
                                    iAPProductType2.a,
                                ),
                                iAPV5V7.s,
                            )
                        }
                        catch (th: Throwable) {
                            CrashShieldHandler.a(iAPV5V7, th)
                        }
                    }
                    // This call is made even when billingClient or queryParams stayed null, and
                    // those null values are passed on as they are.
                    InAppPurchaseUtils.d(
                        billingClientClass,
                        billingClient,
                        queryPurchaseHistoryMethod,
                        queryParams,
                        proxyInstance3,
                    )
                    return
                }
                catch (th3: Throwable) {
                    CrashShieldHandler.a(InAppPurchaseBillingClientWrapperV5V7::class.java, th3)
                    return
                }
            }
        }
    }
}
