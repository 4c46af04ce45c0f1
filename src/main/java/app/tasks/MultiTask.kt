/*
 * Bundles one of five deferred operations into a Runnable: the constructor fills five argument
 * slots, and run casts them back according to selector. One case fetches a JSON document over an
 * instrumented HTTP connection, stores the value under a key in a shared reference and signals a
 * waiting thread. Other cases forward their slots to static helpers or set up a player view. The
 * secondary constructor fixes selector at 2 and stores its arguments in a different slot order,
 * which the case 2 branch undoes.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.work.OperationKt
import androidx.work.Tracer
import app.player.ViewPlayerInitListener
import com.facebook.internal.security.OidcSecurityUtil
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.jwplayer.init.a_2
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.offline.DefaultOfflineDelegate
import com.jwplayer.pub.view.JWPlayerView
import com.longtailvideo.jwplayer.f.d.b_2
import com.tappx.a.a1_2
import com.tappx.a.c1_2
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** Runs one of several deferred tasks; [selector] picks the task and the other fields hold its arguments. */
class MultiTask: Runnable {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val selector: Int

    /**
     * The parameter named field is stored as fifth, and selector picks the branch in run; no
     * argument is checked until run casts it.
     */
    constructor(
        first: Any?, second: Any?, third: Any?,
        fourth: Any?, field: Any?, selector: Int,
    ) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = field
    }

    /**
     * cls goes into second and broadcastIntent into third, the reverse of the parameter order;
     * case 2 reads third as the String and second as the function, so OperationKt.b gets them in
     * its own order.
     */
    constructor(
        tracer: Tracer,
        broadcastIntent: String,
        cls: Function0<Unit>,
        workAction: MutableLiveData<Unit>,
        comp: CallbackToFutureAdapter.Completer<Unit>,
    ) : this(
        tracer,
        cls,
        broadcastIntent,
        workAction,
        comp,
        2
    )

    override fun run() {
        when (selector) {
            0 -> {
                val openIdKeyUrl = first as URL
                val result = second as Ref.ObjectRef<String?>
                val kid = third as String
                val lock = fourth as ReentrantLock
                val immutableMetadata = fifth as Condition
                val array = FirebasePerfUrlConnection.instrument(openIdKeyUrl.openConnection()) as URLConnection
                (array as HttpURLConnection).apply {
                    try {
                        val keyString = getInputStream().bufferedReader().readText()
                        getInputStream().close()
                        // result.element gets the string stored under kid in the top-level JSON
                        // object of the response body.
                        result.element = JSONObject(keyString).optString(kid)
                    } catch (e: Exception) {
                        // Errors are only logged, using the exception message or a fixed text when
                        // there is none.
                        Log.d(OidcSecurityUtil::class.java.name, e.message ?: "Error getting public key")
                    } finally {
                        // Whatever the outcome, the connection is closed and the condition is
                        // signalled while holding lock, so a thread waiting on it wakes even when
                        // the download or parse fails and result keeps its earlier value.
                        disconnect()
                        lock.withLock {
                            immutableMetadata.signal()
                        }
                    }
                }
            }

            1 -> {
                DefaultAudioSink.a(
                    first as AudioTrack,
                    second as AudioSink.Listener,
                    third as Handler,
                    fourth as AudioSink.AudioTrackConfig,
                    fifth as ConditionVariable,
                )
            }

            2 -> {
                OperationKt.b(
                    first as Tracer,
                    third as String,
                    second as Function0<Unit>,
                    fourth as MutableLiveData<Unit>,
                    fifth as CallbackToFutureAdapter.Completer<Unit>,
                )
            }

            3 -> {
                c1_2.a(
                    first as c1_2,
                    second as Activity,
                    third as String,
                    fourth as Bundle,
                    fifth as a1_2.a_2,
                )
            }

            else -> {
                val playerView = first as JWPlayerView
                val fileName = third as Context
                val mimeType = second as JWPlayer.PlayerInitializationListener
                val uri = fourth as LifecycleOwner
                val title = fifth as DefaultOfflineDelegate
                val config = playerView.c
                // When the player view already holds c, the listener is called with it right away;
                // otherwise a_2.a builds the player inside the view's jwPlayerProxy container,
                // with the listener wrapped in ViewPlayerInitListener.
                if (config != null) {
                    mimeType.onPlayerInitialized(config)
                } else {
                    a_2.a(
                        fileName,
                        uri,
                        playerView,
                        playerView.findViewById<ViewGroup>(R.id.jwPlayerProxy),
                        b_2(fileName.applicationContext),
                        playerView.a,
                        ViewPlayerInitListener(playerView, mimeType, 1),
                        title,
                    )
                }
            }
        }
    }

}
