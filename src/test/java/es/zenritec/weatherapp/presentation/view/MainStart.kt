package es.zenritec.weatherapp.presentation.view

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.start.DeviceGeocoder
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * For the screens' tests: the app started as AppStartJobTest starts it (the launcher, the splash,
 * MainActivity with the Home tab loaded from the stand-in server), and the screens opened as the app
 * opens them, by a deep link through the Home's screen flow and ScreenFlowHandler.
 */
class MainStart(private val server: StubServer = StubServer()) {

    lateinit var main: MainActivity
    lateinit var home: HomeFragment

    /**
     * With a [link], the splash gets it as the system hands an app link over (a VIEW intent); the Home is then not awaited.
     * [offline]: the server is gone before the app starts (its address refuses the connection); the Home is not awaited.
     * [before] runs once the application exists, before its first screen (e.g. to store what the user chose earlier).
     */
    fun start(link: String? = null, offline: Boolean = false, before: () -> Unit = {}): MainStart {
        pauseFrames()
        // The phone is in Spain, as surefire's argLine sets it for the tests (and not when another runner starts the app)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Madrid"))
        val url = server.start()
        if (offline) server.shutdown()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("uncaught on ${thread.name}: $e") }
        val prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("es.zenritec.weatherapp-dataDir")
            .resolve("shared_prefs").toFile().apply { mkdirs() }
        File(prefs, "ElTiempoPreferencesHelper.xml").writeText(
            "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                listOf("NEW_APP_ENDPOINT", "DIAD_ENDPOINT", "JWPLAYER_ENDPOINT")
                    .joinToString("") { "<string name=\"$it\">$url</string>\n" } + "</map>\n"
        )
        val app = RuntimeEnvironment.getApplication()
        // Robolectric keeps Firebase's apps from one test to the next in the same sandbox.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:000000000000:android:0000000000000000")
            .setProjectId("stand-in").setApiKey("stand-in").build())
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        val (lat, lon) = server.firstPlace()
        DeviceGeocoder.country = server.firstCountry()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        before()
        val launch = if (link == null) {
            Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)
        }
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The Home has loaded once its boxes are there and its loader is gone (a user opens a box then).
        if (link == null && !offline) home = waitFor { find<HomeFragment>()?.takeIf { it.viewModel.boxList.isNotEmpty() && loaderGone() } }
        return this
    }

    /** Robolectric keeps Firebase's apps from one test to the next in the same sandbox: they go with the server. */
    fun stop() {
        server.shutdown()
        FirebaseApp.clearInstancesForTest()
    }

    /** Opens an app link from the Home tab, as a box or a button of the Home hands it to the screen flow. */
    inline fun <reified T : Fragment> open(link: String): T {
        home.viewModel.navigateToUri(link, addScheme = true)
        return waitFor { find<T>() }
    }

    inline fun <reified T : Fragment> find(): T? = find(main.supportFragmentManager, T::class.java)

    fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? = manager.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.isResumed) type.cast(it) else find(it.childFragmentManager, type)
    }

    /** The app's work runs on its own threads and the main looper: both get time until [found] answers. */
    fun <T> waitFor(found: () -> T?): T {
        // A loaded machine slows the app's own threads: the wait is bounded by the clock (two minutes), not by a count.
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            found()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return found() ?: throw AssertionError("not reached in time; the app asked ${server.asked}")
    }

    /** Scrolls the Home's list to the box of that kind; gives the root of its drawn content. */
    inline fun <reified T : BoxDisplayModel> show(): () -> SemanticsNode? = show(T::class.java)

    fun show(type: Class<out BoxDisplayModel>): () -> SemanticsNode? {
        val list = home.binding.rvHome
        val row = home.boxAdapter!!.items.indexOfFirst { type.isInstance(it) }
        if (row < 0) throw AssertionError("no such box")
        list.scrollToPosition(row)
        return {
            list.scrollToPosition(row)
            val holder = list.findViewHolderForAdapterPosition(row) as? ComposeViewHolder
            (holder?.view?.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        }
    }

    fun texts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The texts drawn in [view]'s shown tree: the views' texts and the Compose semantics texts, laid
     * out as the next frame lays them out (as Compose's test rule does; a window drawn no frame yet has it pending).
     */
    fun shown(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is ViewRootForTest -> texts(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The texts of [node]'s tree that are drawn whole: each in a width of its own, within the size
     * its layout gives it (not cut) and broken only between words (not one letter a line).
     */
    fun drawnTexts(node: SemanticsNode?): List<String> = if (node == null) emptyList() else {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
        val whole = node.size.width > 0 && layouts.isNotEmpty() &&
            layouts.none { it.didOverflowHeight || it.lineCount > it.layoutInput.text.text.split(' ').size }
        (if (whole) texts else emptyList()) + node.children.flatMap { drawnTexts(it) }
    }

    /**
     * The texts drawn whole by the Compose content under [view], e.g. a screen's root. Robolectric
     * draws no frame, so each root is measured and laid out first, as a frame on a device would.
     */
    fun drawnTexts(view: View): List<String> = composeRoots(view).flatMap {
        it.measureAndLayoutForTest()
        drawnTexts(it.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The texts that [view]'s Compose content draws so that they read on the light screen: dark
     * type, whole words on at most three lines, not cut off by the height the text is given.
     * The content is drawn first, as a frame on the phone draws it (lazy lists compose their rows
     * there); run it with native graphics, whose text has the phone's sizes.
     */
    fun readableTexts(view: View): List<String> = composeRoots(view).filter { it.view.width > 0 && it.view.height > 0 }
        .onEach { it.view.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { b -> draw(Canvas(b)) }.recycle() } }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        .mapNotNull { node ->
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: return@mapNotNull null
            val layout = mutableListOf<TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
            text.takeIf { layout.singleOrNull()?.run { lineCount <= 3 && size.height >= multiParagraph.height * 0.8f && layoutInput.style.color.luminance() < 0.5f } == true }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The loader MainActivity shows over a screen while it loads is gone. */
    fun loaderGone(): Boolean = !main.binding.loaderContainer.isShown

    companion object {
        /**
         * Loaders' shimmers (infinite transitions) keep asking for frames, also in the tabs the pager
         * keeps offscreen, as on a device; Robolectric's default runs each frame at once by moving
         * the clock on, so the looper never idles. Paused, frames come at the display's rate.
         */
        fun pauseFrames() = ShadowChoreographer.setPaused(true)
    }
}
