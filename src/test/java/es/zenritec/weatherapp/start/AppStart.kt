package es.zenritec.weatherapp.start

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.presentation.view.MainStart
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (README, "Start"): the app in Robolectric against the stand-in server.
 *
 *     mvn -B test -Dtest=AppStart -Dstart=SPEC
 *
 * Its name matches none of surefire's test patterns, so the normal suite does not run it. It starts
 * the stand-in server, writes its URL to NEW_APP_ENDPOINT, DIAD_ENDPOINT and JWPLAYER_ENDPOINT of the preferences file
 * ElTiempoPreferencesHelper, then creates the application named in the manifest. The device is set
 * up as a user's would be after the first start's questions: the location and notification
 * permissions are granted (the splash asks for location before it goes on to MainActivity), and the
 * device has a location fix at the stand-in's first place. It then launches SplashActivity and
 * follows every activity the app starts (MainActivity, then any other), writing a PNG of each to
 * target/start/, and one of each dialog or bottom sheet shown over it (a window of its own), once
 * the screen has settled, and printing what it did. With `-Dstart.tap=TEXT` it then taps, on the
 * first screen that draws TEXT, the tab, row or button that holds it, and writes that screen's PNGs
 * again. SPEC is what the launch carries:
 * - empty or `launcher`: the launcher intent;
 * - a link (`eltiempoweather://days/poi/28079/height/0`, `https://weather.links.example/home?uri=...`):
 *   a VIEW intent with that data, as the system hands it to SplashActivity;
 * - `extras:K=V,...`: the launcher intent with these extras, e.g. a push tap
 *   `extras:notif_id:long=12,title=Aviso,uri=eltiempoweather://warnings`; a key ending in `:long`,
 *   `:int` or `:bool` gives the value that type;
 * - `activity:CLASS,K=V,...`: that activity with these extras, e.g. a widget's configuration
 *   `activity:es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByTwoActivity,appWidgetId:int=1`;
 *   one the manifest doesn't export (only the app starts it) after the splash's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStart {

    private val pkg = "es.zenritec.weatherapp"
    private val out = File(System.getProperty("start.out") ?: "target/start")
    private var shots = 0
    private var tap = System.getProperty("start.tap")?.takeIf { it.isNotBlank() }
    private val server = StubServer()

    @Test
    fun start() {
        val spec = System.getProperty("start").orEmpty().trim()
        MainStart.pauseFrames() // as the screens' tests start the app: else the looper never idles
        val url = server.start()
        // Crashlytics hands an uncaught exception of the app's threads on to the default handler,
        // and ends the process when there is none: here it is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> say("uncaught on ${thread.name}: $e") }
        say("stand-in server at $url, serving ${server.servedInterfaces().size} interfaces")
        try {
            writeEndpoints(url)
            val app = RuntimeEnvironment.getApplication()
            say("application ${app.javaClass.name} created")
            val prefs = app.getSharedPreferences(PREFS, 0)
            if (prefs.getString("NEW_APP_ENDPOINT", null) != url) {
                say("warning: endpoints were not in place before the application; written now")
                prefs.edit().putString("NEW_APP_ENDPOINT", url).putString("DIAD_ENDPOINT", url)
                    .putString("JWPLAYER_ENDPOINT", url).commit()
            }
            firebase(app)
            device(app, server.firstPlace())
            DeviceGeocoder.country = server.firstCountry()
            out.mkdirs()
            var intent: Intent? = launchIntent(spec)
            // The app starts an activity it doesn't export only after its own start, whose splash
            // loads the settings (a video's related playlist): that start goes first.
            if (spec.startsWith("activity:") && !app.packageManager.getActivityInfo(intent!!.component!!, 0).exported) {
                open(launchIntent("")); say("the splash started ${nextStarted(60)?.let(::describe)}")
            }
            var seen = 0
            while (intent != null && seen < 8) {
                val activity = open(intent)
                seen++
                intent = nextStarted(if (seen == 1) 60 else 20)
                if (intent == null) break
                say("${activity.javaClass.simpleName} started ${describe(intent)}")
            }
            say("done: $seen screens, PNGs in ${out.path}")
        } finally {
            server.shutdown()
        }
    }

    /** Written as the preferences file itself, in the app's data folder, before the app exists. */
    private fun writeEndpoints(url: String) {
        val dir = RuntimeEnvironment.getTempDirectory().createIfNotExists("$pkg-dataDir").resolve("shared_prefs").toFile()
        dir.mkdirs()
        File(dir, "$PREFS.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                "    <string name=\"NEW_APP_ENDPOINT\">$url</string>\n" +
                "    <string name=\"DIAD_ENDPOINT\">$url</string>\n" +
                "    <string name=\"JWPLAYER_ENDPOINT\">$url</string>\n</map>\n"
        )
        say("$PREFS: NEW_APP_ENDPOINT, DIAD_ENDPOINT and JWPLAYER_ENDPOINT = $url")
    }

    /**
     * On a device Firebase's init provider sets up the default FirebaseApp from the app's
     * google-services values before the application starts; Robolectric runs no content provider,
     * and the app reads Firebase.analytics as soon as its first screen is injected. The values are
     * the app's if it has them, else a stand-in project's.
     */
    private fun firebase(app: android.app.Application) {
        val own = FirebaseOptions.fromResource(app)
        val options = own ?: FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in")
            .setApiKey("stand-in")
            .build()
        FirebaseApp.initializeApp(app, options)
        // Robolectric connects a bound service with a null binder, and Firebase Sessions' client
        // then fails on its own thread: its lifecycle service here takes the messages and drops them.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        say("FirebaseApp set up with ${if (own != null) "the app's" else "stand-in"} values")
    }

    /**
     * The user allowed what the start asks for (location on the splash, notifications on
     * MainActivity), and the device knows where it is.
     */
    private fun device(app: android.app.Application, at: Pair<Double, Double>) {
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at.first
            longitude = at.second
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        say("permissions granted: location, notifications; device location ${at.first},${at.second}")
    }

    private fun launchIntent(spec: String): Intent {
        val splash by lazy { Class.forName("$pkg.presentation.view.splash.SplashActivity") }
        val context = RuntimeEnvironment.getApplication()
        return when {
            spec.isEmpty() || spec == "launcher" ->
                Intent(context, splash).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            spec.startsWith("extras:") ->
                extras(Intent(context, splash).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
                    spec.removePrefix("extras:").split(','))
            spec.startsWith("activity:") -> {
                val parts = spec.removePrefix("activity:").split(',')
                extras(Intent(context, Class.forName(parts[0])), parts.drop(1))
            }
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(spec)).setClass(context, splash)
        }
    }

    private fun extras(intent: Intent, pairs: List<String>): Intent {
        for (pair in pairs.filter { it.contains('=') }) {
            val (key, value) = pair.split('=', limit = 2)
            when {
                key.endsWith(":long") -> intent.putExtra(key.removeSuffix(":long"), value.toLong())
                key.endsWith(":int") -> intent.putExtra(key.removeSuffix(":int"), value.toInt())
                key.endsWith(":bool") -> intent.putExtra(key.removeSuffix(":bool"), value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    /** Creates, starts and resumes the activity, lets it load, and writes its PNGs. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        say("open ${type.simpleName} ${describe(intent)}")
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settled(activity)
        png(activity)
        tap?.let { text ->
            if (tap(activity, text)) {
                tap = null
                say("tapped \"$text\"")
                settled(activity)
                png(activity)
            }
        }
        return activity
    }

    /** Taps what is drawn with [text] (a view's text or a Compose text) as a user would: its clickable holder. */
    private fun tap(activity: Activity, text: String): Boolean {
        fun node(n: SemanticsNode): Boolean {
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
                var at: SemanticsNode? = n
                while (at != null) {
                    at.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it() }
                    at = at.parent
                }
            }
            return n.children.any { node(it) }
        }
        fun walk(v: View): Boolean {
            if (v.visibility != View.VISIBLE) return false
            if (v is TextView && v.text.toString() == text) {
                var at: View? = v
                while (at != null && !at.isClickable) at = at.parent as? View
                if (at != null) return at.performClick()
            }
            if (v is ViewRootForTest && node(v.semanticsOwner.unmergedRootSemanticsNode)) return true
            return v is ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) }
        }
        return windows(activity).any { walk(it.second) }
    }

    /**
     * The stand-in's answers come on the app's own threads, which a loaded machine slows: the looper
     * runs on real time until, for three seconds, no request came and the drawn texts and windows
     * stayed the same (at most a minute).
     */
    private fun settled(activity: Activity) {
        val end = System.currentTimeMillis() + 60_000
        var last = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            settle(Duration.ofMillis(500))
            val now = "${server.asked.size} " + windows(activity).joinToString("|") { texts(it.second).joinToString(",") }
            if (now != last) { last = now; since = System.currentTimeMillis() }
            else if (System.currentTimeMillis() - since >= 3_000) return
        }
        say("warning: the screen did not settle within a minute")
    }

    /** The activity's window and each dialog or bottom sheet shown over it (windows of their own). */
    private fun windows(activity: Activity): List<Pair<String, View>> =
        listOf(activity.javaClass.simpleName to activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter { it.isShowing && it.window != null }
                .mapIndexed { i, d -> "${activity.javaClass.simpleName}-dialog$i" to d.window!!.decorView }

    /** The texts shown in [root]: views' texts and Compose semantics texts. */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The next activity of the app that was started, waiting up to [seconds] of app time. */
    private fun nextStarted(seconds: Long): Intent? {
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        repeat((seconds * 10).toInt()) {
            val next = instrumentation.nextStartedActivity
            if (next?.component != null) return next
            settle(Duration.ofMillis(100))
        }
        return null
    }

    /** Runs the main looper through [time] of app time, giving background threads real time too. */
    private fun settle(time: Duration) {
        val steps = (time.toMillis() / 100).coerceAtLeast(1)
        repeat(steps.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun png(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        shots++
        // Loaded images fade in from the first time they are drawn: each window is drawn once, and half a second later for its PNG.
        for (pass in 0..1) for ((name, view) in windows(activity)) {
            val w = view.width.takeIf { it > 0 } ?: metrics.widthPixels
            val h = view.height.takeIf { it > 0 } ?: metrics.heightPixels
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            if (pass == 0) { settle(Duration.ofMillis(500)); continue }
            val file = File(out, "%02d-%s.png".format(shots, name))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("png ${file.path} (${w}x$h)")
        }
    }

    private fun describe(intent: Intent) = buildString {
        append(intent.component?.shortClassName ?: "")
        intent.action?.let { append(" action=").append(it) }
        intent.data?.let { append(" data=").append(it) }
        intent.extras?.let { b -> append(" extras=").append(b.keySet().associateWith { b.get(it) }) }
    }

    private fun say(line: String) = println("[start] $line")

    private companion object {
        const val PREFS = "ElTiempoPreferencesHelper"
    }
}
