/*
 * Runs one of many unrelated deferred actions through a single Runnable. The opcode and target are
 * fixed at construction, and run() uses the opcode to pick a branch. That branch casts the target
 * to the type it expects, then calls a method on it or a static helper that takes it. The branches
 * share no state: each reads only the two final fields. Opcodes 0 through 28 each have their own
 * branch, and every other value, negative ones included, falls to the last branch. A target of the
 * wrong type, or a null target where a branch casts to a non-null type, makes run() throw when it
 * executes, not when the instance is built.
 */
package androidx.compose.material.ripple

import android.text.TextUtils
import android.util.Base64
import androidx.activity.compose.c
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import androidx.work.ListenableFutureKt
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.k1_2
import com.huawei.hms.locationSdk.l1
import com.huawei.hms.locationSdk.w0
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.ui.viewmodels.f
import com.jwplayer.ui.viewmodels.h
import com.jwplayer.ui.viewmodels.l
import com.jwplayer.ui.viewmodels.v
import com.jwplayer.ui.viewmodels.x_2
import com.jwplayer.ui.c_2
import com.jwplayer.ui.j
import com.kochava.tracker.deviceid.internal.JobRetrieveDeviceId
import com.longtailvideo.jwplayer.f.a.b.k
import com.longtailvideo.jwplayer.bridge.p
import com.longtailvideo.jwplayer.o.g
import com.longtailvideo.jwplayer.o.n
import com.onesignal.common.threading.Waiter
import com.onesignal.core.internal.application.impl.ApplicationService
import com.onesignal.core.internal.purchases.impl.TrackGooglePurchase
import com.tappx.sdk.android.TappxBanner
import kotlinx.coroutines.Job
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

class a_2 : Runnable {
    @JvmField
    val opcode: Int

    /**
     * Typed as Any? so one class can carry the receiver of any branch. Branches that cast with as
     * X? pass a null target on to their callee, while branches that cast to a non-null type throw
     * on null.
     */
    @JvmField
    val target: Any?

    // The third argument is ignored.
    constructor(opcode: Int, target: Any?, extra: Any?) {
        this.opcode = opcode
        this.target = target
    }

    /**
     * Takes the target first and the opcode second, the reverse of the three-argument form, so
     * a_2(x, 5) and a_2(5, x, null) build the same state.
     */
    constructor(target: Any?, opcode: Int) {
        this.opcode = opcode
        this.target = target
    }

    override fun run() {
        when (opcode) {
            0 -> {
                val rippleHostView = target as RippleHostView?
                RippleHostView.a(rippleHostView)
            }
            1 -> {
                val androidContentCaptureManager = target as AndroidContentCaptureManager?
                AndroidContentCaptureManager.a(androidContentCaptureManager)
            }
            2 -> {
                val textInputServiceAndroid = target as TextInputServiceAndroid?
                TextInputServiceAndroid.a(textInputServiceAndroid)
            }
            3 -> {
                val carousel = target as Carousel?
                Carousel.a(carousel)
            }
            4 -> {
                val defaultAnalyticsCollector = target as DefaultAnalyticsCollector?
                DefaultAnalyticsCollector.Q(defaultAnalyticsCollector)
            }
            5 -> {
                val ssMediaSource = target as SsMediaSource?
                SsMediaSource.a(ssMediaSource)
            }
            6 -> {
                val compositingVideoSinkProvider = target as CompositingVideoSinkProvider?
                CompositingVideoSinkProvider.a(compositingVideoSinkProvider)
            }
            7 -> {
                val roomTrackingLiveData = target as RoomTrackingLiveData?
                `RoomTrackingLiveData$observer$1`.a(roomTrackingLiveData)
            }
            8 -> {
                val job = target as Job?
                ListenableFutureKt.e(job)
            }
            9 -> {
                val jobRetrieveDeviceId = target as JobRetrieveDeviceId?
                val dbgError = JobRetrieveDeviceId.r
                // This task always fails.
                throw NullPointerException()
            }
            10 -> {
                val flushReason = target as FlushReason?
                val eventCollection = AppEventQueue.a
                // AppEventQueue.d runs only when CrashShieldHandler.b returns false for
                // AppEventQueue, and any Throwable it raises goes to CrashShieldHandler.a with the
                // class instead of escaping run().
                if (!CrashShieldHandler.b(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.d(flushReason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(AppEventQueue::class.java, e)
                    }
                }
            }
            11 -> {
                val codelessMatcher = target as CodelessMatcher?
                if (!CrashShieldHandler.b(CodelessMatcher::class.java)) {
                    try {
                        // A null target makes the !! throw inside the try, so that failure is also
                        // passed to CrashShieldHandler.a rather than leaving run().
                        codelessMatcher!!.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, e)
                    }
                }
            }
            12 -> {
                // The cast is to a non-null type, so a null target throws here before d is read.
                // The object built by c from the initializer and 15 is handed to d.l.
                val workInitializer = target as WorkInitializer
                workInitializer.d.l(c(workInitializer, 15))
            }
            13 -> {
                val materialButton = target as MaterialButton?
                MaterialButton.a(materialButton)
            }
            14 -> {
                val carouselLayoutManager = target as CarouselLayoutManager?
                CarouselLayoutManager.a(carouselLayoutManager)
            }
            15 -> {
                // The cast is to a non-null type, so a null target fails before the call is made.
                val materialBackOrchestrator = target as MaterialBackOrchestrator
                materialBackOrchestrator.startListeningForBackCallbacksWithPriorityOverlay()
            }
            16 -> {
                val locationResult = target as LocationResult?
                l1.d(locationResult)
            }
            17 -> {
                val locationSdkItem = target as k1_2?
                w0.f(locationSdkItem)
            }
            18 -> {
                val player = target as com.jwplayer.api.c
                val analytics = player.F
                val adBreakEnd = com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END
                val adBreakStart = com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START
                val pauseEvent = k.PAUSE
                val playEvent = k.PLAY
                // In the calls below, analytics.d receives the two ad-break events and analytics.c
                // receives PLAY and PAUSE, with analytics as the second argument in each case.
                val adDispatcher = analytics.d
                val pipDispatcher = analytics.c
                val uiComponentHub = analytics.b
                val uiComponents = uiComponentHub.b
                val centerControls = UiGroup.CENTER_CONTROLS
                val centerControls2 = uiComponents[centerControls]
                // A lookup in uiComponents can return null, and the nullable casts then store null
                // in f and g instead of failing. An entry that is present but of another type
                // throws ClassCastException.
                analytics.f = centerControls2 as f?
                val adsControl = UiGroup.ADS_CONTROL
                val adsControl2 = uiComponents[adsControl]
                analytics.g = adsControl2 as v?
                val playerControlsContainer = UiGroup.PLAYER_CONTROLS_CONTAINER
                val playerControlsContainer2 = uiComponents[playerControlsContainer] as com.jwplayer.ui.c.i_2?
                pipDispatcher.f(playEvent, analytics)
                pipDispatcher.f(pauseEvent, analytics)
                adDispatcher.f(adBreakStart, analytics)
                adDispatcher.f(adBreakEnd, analytics)
                analytics.j()
                val errorReporter = analytics.a
                // The code 309101 appears twice: once in the message text and again as the
                // separate numeric argument.
                errorReporter.d("Error Code: 309101 Picture in picture is not supported", 309101)
            }
            19 -> {
                // Builds the player page from the bundled assets and loads it.
                val playerComponents = target as com.jwplayer.b.i_2
                val context = playerComponents.a
                var inputStream: InputStream? = null
                // If the manifest is missing or unreadable, the exception is logged and the
                // manifest counts as empty, so no script tags are injected later. g.b receives the
                // stream in finally, even when open failed and the stream is still null.
                val manifestLines: List<String> = try {
                    inputStream = context.assets.open("jwplayer/manifest")
                    g.c(inputStream) as List<String>
                } catch (e: IOException) {
                    e.printStackTrace()
                    ArrayList()
                } finally {
                    g.b(inputStream)
                }
                val entries = ArrayList<String>()
                // Keeps only lines that are non-empty and do not start with #. For example, the
                // lines "# header", "" and "js/jwplayer.js" leave only "js/jwplayer.js".
                for (line in manifestLines) {
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        entries.add(line)
                    }
                }
                val fileNames = ArrayList<String>()
                for (entry in entries) {
                    // Keeps the text after the last slash, so "js/jwplayer.js" becomes
                    // "jwplayer.js". An entry with no slash is kept whole, because lastIndexOf
                    // returns -1 and substring then starts at 0.
                    fileNames.add(entry.substring(entry.lastIndexOf("/") + 1))
                }
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.getSharedPreferences("jw-prefs", 0)
                val storedLicense = sharedPreferences.getString("jw-license", "")
                val license = if (TextUtils.isEmpty(storedLicense)) "" else storedLicense
                var inputStream2: InputStream? = null
                // A failed read is logged and html falls back to an empty string, which holds no
                // </head> for the later replace calls to change.
                var html: String = try {
                    inputStream2 = context.assets.open("jwplayer/jwplayer_container_debug.html")
                    g.a(inputStream2)
                } catch (e: IOException) {
                    e.printStackTrace()
                    ""
                } finally {
                    g.b(inputStream2)
                }
                // A manifest file name gets a script tag only if it appears in this list, so the
                // list filters the manifest while the manifest decides the order of the tags.
                val jsFileList = ArrayList<String>()
                jsFileList.add("mobile_workarounds.js")
                jsFileList.add("jwplayer.js")
                jsFileList.add("jwplayer.core.js")
                jsFileList.add("vast.js")
                jsFileList.add("")
                jsFileList.add("html5_provider_mobile.js")
                jsFileList.add("native_provider_pool.js")
                jsFileList.add("native-playlistItem-callback.js")
                jsFileList.add("related-sdk.js")
                jsFileList.add("skippable-ad-vmap-extension.js")
                val imaModule = n.IMA
                // The class-name lookup through b_2.a runs only while n.IMA.a is false. Once the
                // flag is true, the two IMA-related scripts are allowed.
                if (!imaModule.a) {
                    imaModule.a = com.longtailvideo.jwplayer.o.b_2.a("com.jwplayer.modules.ImaModuleIndicator")
                }
                if (imaModule.a) {
                    jsFileList.add("dai-plugin-sdk.js")
                    jsFileList.add("ima-plugin-sdk.js")
                }
                val chromecastModule = n.CHROMECAST
                // Uses the same flag-then-lookup check as the IMA block, allowing the two casting
                // scripts when the flag is set.
                if (!chromecastModule.a) {
                    chromecastModule.a = com.longtailvideo.jwplayer.o.b_2.a("com.jwplayer.modules.ChromecastModuleIndicator")
                }
                if (chromecastModule.a) {
                    jsFileList.add("casting-provider-sdk.js")
                    jsFileList.add("casting-plugin-sdk.js")
                }
                for (fileName in fileNames) {
                    if (jsFileList.contains(fileName)) {
                        // Each match is inserted just before </head>, so the tags keep manifest
                        // order: if jwplayer.js comes before vast.js in the manifest, its tag
                        // comes first. Every </head> in the template is replaced, so a template
                        // with two of them would receive each tag twice.
                        html = html.replace("</head>", "<script type=\"text/javascript\" src=\"$fileName\"></script></head>")
                    }
                }
                // The key script opened here is only completed and inserted further down, after
                // the key bytes have been computed.
                val builder = StringBuilder("<script>jwplayer.key='")
                var decodedKey: String? = ""
                try {
                    try {
                        // Flag 2 is Base64.NO_WRAP. When a_2.a returns null, decodedKey is set to
                        // null, and an UnsupportedEncodingException has the same effect.
                        val decrypted = com.longtailvideo.jwplayer.o.b.a_2.a("", Base64.decode(license, 2))
                        decodedKey = if (decrypted != null) {
                            String(decrypted, Charsets.UTF_8).replace(Regex(""), "")
                        } else {
                            null
                        }
                    } catch (e: UnsupportedEncodingException) {
                        decodedKey = null
                    }
                } catch (e: IllegalArgumentException) {
                    // Malformed Base64 leaves the key empty.
                }
                // keyBytes is null only when an UnsupportedEncodingException is thrown inside this
                // block.
                val keyBytes: ByteArray? = try {
                    var bytes = decodedKey!!.toByteArray(Charsets.UTF_8)
                    var secret = "".toByteArray(Charsets.UTF_8)
                    // An empty decodedKey skips all of the word mixing, and its zero-length byte
                    // array is used as the result.
                    if (bytes.size != 0) {
                        var words = com.longtailvideo.jwplayer.o.b.a_2.c(bytes)
                        // Brings the secret to exactly 16 bytes: shorter input is copied into the
                        // start of a new 16-byte array, and longer input is cut to its first 16
                        // bytes.
                        if (secret.size != 16) {
                            val padded = ByteArray(16)
                            if (secret.size < 16) {
                                System.arraycopy(secret, 0, padded, 0, secret.size)
                            } else {
                                System.arraycopy(secret, 0, padded, 0, 16)
                            }
                            secret = padded
                        }
                        val keyWords = com.longtailvideo.jwplayer.o.b.a_2.c(secret)
                        if (words.size != 0) {
                            // A single word is widened to two by appending a zero word, so that
                            // (index + 1) % length picks a different neighbour. A word array of
                            // length 0 is left unchanged.
                            if (words.size <= 1) {
                                words = intArrayOf(words[0], 0)
                            }
                            // XXTEA encryption rounds
                            val length = words.size
                            var z = words[length - 1]
                            // The number of rounds falls as the length grows but never goes below
                            // 6. For 2 words it is 52/2+6 = 32, and for 13 words it is 4+6 = 10.
                            var rounds = 52 / length + 6
                            var sum = 0
                            while (rounds-- > 0) {
                                sum -= 1640531527
                                // Two bits of sum, combined with the low two bits of index, choose
                                // which of the four key words is mixed in, so the key index always
                                // stays within 0..3.
                                val keyIndexShift = (sum ushr 2) and 3
                                for (index in 0 until length) {
                                    val y = words[(index + 1) % length]
                                    // z carries each newly written word into the next step, and at
                                    // the last index y wraps around to words[0], so every word
                                    // depends on both of its neighbours. The additions rely on Int
                                    // arithmetic wrapping silently on overflow.
                                    z = words[index] + ((((z ushr 5) xor (y shl 2)) + ((y ushr 3) xor (z shl 4))) xor
                                            ((sum xor y) + (keyWords[(index and 3) xor keyIndexShift] xor z)))
                                    words[index] = z
                                }
                            }
                        }
                        // The mixed words, including any appended padding word, are turned back
                        // into bytes by a_2.b.
                        bytes = com.longtailvideo.jwplayer.o.b.a_2.b(words)
                    }
                    bytes
                } catch (e: UnsupportedEncodingException) {
                    null
                }
                // Two chained replaces both insert before </head>: first the finished key script,
                // then analyticsValues built from playerComponents.c. The analytics script
                // therefore ends up after the key script.
                val page = html.replace(
                    "</head>",
                    builder.append(if (keyBytes == null) null else Base64.encodeToString(keyBytes, 2))
                        .append("';</script></head>").toString()
                ).replace(
                    "</head>",
                    "<script>analyticsValues=" + com.jwplayer.api.b.a.f.a(playerComponents.c).toString() + ";</script></head>"
                )
                // Relative src values in the injected script tags are resolved against the
                // directory of this base URL, and the last argument is the history URL.
                playerComponents.b.loadDataWithBaseURL(
                    "https://intercept.jw/assets/jwplayer/jwplayer_container_debug.html",
                    page,
                    "text/html",
                    "UTF-8",
                    "about:blank"
                )
            }
            20 -> {
                val autoHideController = target as com.jwplayer.ui.b_2
                // Listeners are notified only when g is true and both h and j are false. While i
                // is true, listeners of type h are skipped and all the others are still called.
                if (autoHideController.g && !autoHideController.h && !autoHideController.j) {
                    for (listener in autoHideController.n as Iterable<com.jwplayer.ui.b_2.a_2>) {
                        if (autoHideController.i && listener is h) {
                            continue
                        }
                        listener.a()
                    }
                }
            }
            21 -> {
                val bundle = target as c_2
                // Calls i_2.a once for each UiGroup value, passing bundle.c, in the enum's
                // declaration order.
                for (group in UiGroup.values()) {
                    com.jwplayer.ui.i_2.a(bundle.c, group)
                }
            }
            22 -> {
                val settingsMenuViewModelImpl = target as l
                // Eight observers, with indices 0 through 7, are built and stored in w through D
                // before any of them is registered. Index 0 observes audio h, 1 captions m, 2
                // playback rate q, 3 quality h, and 4 to 7 the g of audio, captions, playback rate
                // and quality.
                val audioGroupObserver = x_2(settingsMenuViewModelImpl, 0)
                settingsMenuViewModelImpl.w = audioGroupObserver
                settingsMenuViewModelImpl.x = x_2(settingsMenuViewModelImpl, 1)
                settingsMenuViewModelImpl.y = x_2(settingsMenuViewModelImpl, 2)
                settingsMenuViewModelImpl.z = x_2(settingsMenuViewModelImpl, 3)
                settingsMenuViewModelImpl.A = x_2(settingsMenuViewModelImpl, 4)
                settingsMenuViewModelImpl.B = x_2(settingsMenuViewModelImpl, 5)
                settingsMenuViewModelImpl.C = x_2(settingsMenuViewModelImpl, 6)
                settingsMenuViewModelImpl.D = x_2(settingsMenuViewModelImpl, 7)
                val audioGroup = settingsMenuViewModelImpl.s
                // observeForever binds no lifecycle, so each observer stays registered until it is
                // removed, using the references kept in w through D.
                audioGroup.h.observeForever(audioGroupObserver)
                val captionsGroup = settingsMenuViewModelImpl.u
                captionsGroup.m.observeForever(settingsMenuViewModelImpl.x)
                val playbackRateGroup = settingsMenuViewModelImpl.v
                playbackRateGroup.q.observeForever(settingsMenuViewModelImpl.y)
                val qualityGroup = settingsMenuViewModelImpl.t
                qualityGroup.h.observeForever(settingsMenuViewModelImpl.z)
                audioGroup.g.observeForever(settingsMenuViewModelImpl.A)
                captionsGroup.g.observeForever(settingsMenuViewModelImpl.B)
                playbackRateGroup.g.observeForever(settingsMenuViewModelImpl.C)
                qualityGroup.g.observeForever(settingsMenuViewModelImpl.D)
            }
            23 -> {
                val uiComponentHub = target as j
                uiComponentHub.a()
            }
            24 -> {
                val playbackTimeReporter = target as p
                playbackTimeReporter.a()
            }
            25 -> {
                val videoContainer = target as com.longtailvideo.jwplayer.player.d.a_2
                videoContainer.h.setResizeMode(3)
            }
            26 -> {
                val resettableVideoContainer = target as com.longtailvideo.jwplayer.player.d.b_2
                val aspectFrame = resettableVideoContainer.h
                // When h is null nothing is removed; otherwise h is detached from b.
                if (aspectFrame != null) {
                    resettableVideoContainer.b.removeView(aspectFrame)
                }
            }
            27 -> {
                val waiter = target as Waiter?
                ApplicationService.b(waiter)
            }
            28 -> {
                val trackGooglePurchase = target as TrackGooglePurchase?
                TrackGooglePurchase.a(trackGooglePurchase)
            }
            else -> {
                // Reached by any opcode outside 0..28, negative values included.
                val tappxBanner = target as TappxBanner?
                TappxBanner.a(tappxBanner)
            }
        }
    }
}
