/*
 * Extension functions over the nested Wireframe model (frame → scene → window → view, with views
 * nesting through subviews) that do five jobs: cut a time window out of a frame list, build
 * placeholder frames, find and edit views, wait on view locks, and find the visible area of
 * sensitive views. Most tree walks are depth-first and pre-order, and recurse through subviews
 * lists. Frame time, create and isSame read only a frame's first scene, so frames need at least
 * one scene. JSON writers leave a key out by passing null to JSONObject.put, which removes that
 * mapping.
 */
@file:JvmName("WireframeExtKt")

package com.cyvazo.sdk.wireframe.extension

import android.graphics.Rect
import android.view.View
import com.cyvazo.sdk.common.utils.Colors
import com.cyvazo.sdk.common.utils.Region
import com.cyvazo.sdk.common.utils.extensions.toArgbHexString
import com.cyvazo.sdk.wireframe.ViewIdentity
import com.cyvazo.sdk.wireframe.ViewPredicate
import com.cyvazo.sdk.wireframe.model.Wireframe
import com.cyvazo.sdk.wireframe.model.Wireframe.Frame.Scene as FrameScene
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedList
import kotlin.reflect.KClass

/**
 * Keeps frames whose first-scene time lies in [startTime, endTime] and rebases their times so
 * startTime becomes 0. Example with scenes at 100, 250 and 400, startTime 200, endTime 300 and
 * exactEnds: only 250 is kept, as 50. The scene at 100 (the last one at or before 200) is
 * prepended at 0, and a copy of the 250 scene is appended at 100, giving times 0, 50, 100.
 */
fun Wireframe.Companion.create(frames: List<Wireframe.Frame>, startTime: Long = 0, endTime: Long = Long.MAX_VALUE, exactEnds: Boolean = true): Wireframe {
    // Equal start and end times are allowed; only a reversed range throws.
    if (startTime > endTime) {
        throw IllegalArgumentException("Argument startTime '$startTime' can not be higher than endTime '$endTime'")
    }

    val newFrames = LinkedList<Wireframe.Frame>()

    // Just copy frames with moved time and in time limits
    for (frame in frames) {
        // first() throws if a frame has no scenes, and any later scenes of a frame are dropped
        // from the result.
        val frameScene = frame.scenes.first()
        val frameTime = frameScene.time

        if (frameTime < startTime) {
            // skip frames before startTime
            continue
        }

        // Breaking rather than skipping assumes frames are sorted by ascending time.
        if (frameTime > endTime) {
            // stop at the first frame after endTime
            break
        }

        val newFrameScene = frameScene.copy(time = frameTime - startTime)

        newFrames.add(Wireframe.Frame(listOf(newFrameScene)))
    }

    if (newFrames.isEmpty()) {
        // With nothing inside the range, the scene in effect at startTime (the last one at or
        // before it) is shown from time 0. If there is none, the result stays empty and no end
        // padding is added.
        val endPeriodFrame = frames.lastOrNull { it.scenes.first().time <= startTime }?.scenes?.first()

        if (endPeriodFrame != null) {
            newFrames.addFirst(Wireframe.Frame(listOf(endPeriodFrame.copy(time = 0))))
        }
    }

    if (exactEnds && newFrames.isNotEmpty()) {
        var firstSceneToErase: FrameScene = newFrames.first().scenes.first()
        var lastSceneToErase: FrameScene = newFrames.last().scenes.first()

        // Prepend a scene starting exactly at time 0
        if (firstSceneToErase.time != 0L) {
            // If no scene precedes startTime, the first kept scene itself is duplicated at time 0.
            val startPeriodFrame = frames.lastOrNull { it.scenes.first().time <= startTime }?.scenes?.first()
            val previousTimeFrame = (startPeriodFrame ?: firstSceneToErase).copy(time = 0)

            newFrames.addFirst(Wireframe.Frame(listOf(previousTimeFrame)))
        }

        // Append a scene ending exactly at endTime
        if (lastSceneToErase.time != endTime - startTime) {
            val previousTimeFrame = lastSceneToErase.copy(time = endTime - startTime)
            newFrames.add(Wireframe.Frame(listOf(previousTimeFrame)))
        }
    }

    return Wireframe(newFrames)
}

fun Wireframe.Frame.Companion.createEmpty(rect: Rect, time: Long): Wireframe.Frame {
    // One DEVICE scene with a single window holding one GENERAL skeleton that covers the whole
    // rect, all ids empty.
    return Wireframe.Frame(
        listOf(
            FrameScene(
                "",
                time,
                rect,
                null,
                FrameScene.Type.DEVICE,
                listOf(
                    FrameScene.Window(
                        "",
                        rect,
                        listOf(
                            FrameScene.Window.View.Skeleton(
                                FrameScene.Window.View.Skeleton.Type.GENERAL,
                                Colors(-8616297),
                                0,
                                rect,
                                null,
                                null,
                                true
                            )
                        ),
                        null,
                        ""
                    )
                )
            )
        )
    )
}

fun Wireframe.Companion.createEmpty(rect: Rect, time: Long): Wireframe {
    return Wireframe(listOf(Wireframe.Frame.createEmpty(rect, time)))
}

/**
 * Union of all scene rects, starting from an empty Rect; a frame with no scenes gives an empty
 * rect.
 */
val Wireframe.Frame.rect
    get() = Rect().also { rect ->
        scenes.forEach { scene ->
            rect.union(scene.rect)
        }
    }

fun Wireframe.Frame.findWindow(view: View): Wireframe.Frame.Scene.Window? {
    val viewInstanceId = ViewIdentity.identify(view)
    // Matches only the top-level windows against the view's identity, returning the first match in
    // scene order.
    return scenes.flatMap { it.windows }.firstOrNull { it.identity == viewInstanceId }
}

fun Wireframe.Frame.Scene.Window.findViewByInstance(view: View): Wireframe.Frame.Scene.Window.View? {
    val subviews = subviews ?: return null
    val viewIdentity = ViewIdentity.identify(view)
    // Searches the whole subview tree depth-first by identity, not only direct children.
    return subviews.findSubviewByKey(viewIdentity)
}

/**
 * Returns the first match found, walking scenes and then windows in list order.
 */
fun Wireframe.Frame.findViewByInstance(view: View): Wireframe.Frame.Scene.Window.View? {
    for (scene in scenes) {
        for (window in scene.windows) {
            window.findViewByInstance(view)?.let { return it }
        }
    }
    return null
}

/**
 * Follows a '/'-separated chain of ids, each segment matched among the children of the previous
 * match, e.g. "list/row/label". A missing segment yields null. With allowPartial, a path running
 * past a leaf returns that deepest matched view, but only if at least the first segment matched a
 * view with children.
 */
fun Wireframe.Frame.Scene.Window.findViewByPath(path: String, allowPartial: Boolean = false): Wireframe.Frame.Scene.Window.View? {
    val viewIds = path.split('/')
    var views = this@findViewByPath.subviews ?: return null

    viewIds.forEachIndexed { i, viewId ->
        val view = views.find { it.id == viewId }
        val viewSubviews = view?.subviews
        if (i == viewIds.lastIndex) {
            // The last segment returns whatever was found there, including null.
            return view
        } else if (viewSubviews == null) {
            // At i == 0 even allowPartial returns null, so a partial match needs at least two
            // levels.
            return if (allowPartial && i > 0) {
                view
            } else {
                null
            }
        } else {
            views = viewSubviews
        }
    }

    return null
}

/**
 * Blocks on every locked view's waitToUnlock one after another and returns true if any lock was
 * waited on.
 */
fun Wireframe.Frame.Scene.Window.waitToFinish(): Boolean {
    fun List<Wireframe.Frame.Scene.Window.View>.waitToFinish(): Boolean {
        var waited = false

        // No early exit: every view is visited so all locks are awaited, not just the first.
        forEach { view ->
            view.lock?.also { // is view locked?
                it.waitToUnlock()
                waited = true
            }

            view.subviews?.also { subviews ->
                if (subviews.waitToFinish()) {
                    waited = true
                }
            }
        }

        return waited
    }

    return subviews?.waitToFinish() ?: false
}

/**
 * Waits on all windows of all scenes and reports whether any of them waited.
 */
fun Wireframe.Frame.waitToFinish(): Boolean {
    var waited = false

    scenes.forEach { scene ->
        scene.windows.forEach { window ->
            if (window.waitToFinish()) {
                waited = true
            }
        }
    }

    return waited
}

/**
 * Waits across every frame in turn and returns true if any frame waited.
 */
fun Wireframe.waitToFinish(): Boolean {
    var waited = false

    frames.forEach { frame ->
        if (frame.waitToFinish()) {
            waited = true
        }
    }

    return waited
}

/**
 * False if any view anywhere in the tree has deterministic false; a window with no subviews counts
 * as deterministic.
 */
fun Wireframe.Frame.Scene.Window.isDrawDeterministic(): Boolean {
    var isDeterministic = true

    subviews?.let { views ->
        fun markNonDeterministic(view: Wireframe.Frame.Scene.Window.View) {
            view.apply {
                if (!deterministic) {
                    isDeterministic = false
                }
                subviews?.forEach { view ->
                    markNonDeterministic(view)
                }
            }
        }

        views.forEach { view ->
            markNonDeterministic(view)
        }
    }

    return isDeterministic
}

/**
 * Throws if the frame has no scenes.
 */
val Wireframe.Frame.time get() = scenes.first().time

/**
 * Removes matching descendants at any depth but never tests the receiver itself. subviews must be
 * a mutable list for removeAt.
 */
internal fun Wireframe.Frame.Scene.Window.View.removeSubviewsMatching(predicate: ViewPredicate) {
    val subviews = subviews ?: return

    // Walk backwards so that removals don't shift the indices still to be visited
    var i = subviews.size

    // Pre-decrement visits indices size-1 down to 0.
    while (--i >= 0) {
        val it = subviews[i]
        if (predicate.invoke(it)) subviews.removeAt(i)
        it.removeSubviewsMatching(predicate)
    }
}

/**
 * Replaces only the first view with this id, in pre-order below the receiver, and stops there.
 * Returns whether a replacement happened.
 */
internal fun Wireframe.Frame.Scene.Window.View.replaceSubview(id: String, replacement: Wireframe.Frame.Scene.Window.View): Boolean {
    val subviews = subviews ?: return false

    for (i in subviews.indices) {
        val subview = subviews[i]
        if (subview.id == id) {
            subviews[i] = replacement
            return true
        }
        if (subview.replaceSubview(id, replacement)) {
            return true
        }
    }

    return false
}

/**
 * Appends to result, so one list can be passed to gather matches across several windows; order is
 * pre-order.
 */
fun Wireframe.Frame.Scene.Window.findViewsById(viewId: String, result: MutableList<Wireframe.Frame.Scene.Window.View> = ArrayList()): List<Wireframe.Frame.Scene.Window.View> {
    subviews?.collectViewsById(viewId, result)
    return result
}

fun Wireframe.Frame.findViewsById(viewId: String, result: MutableList<Wireframe.Frame.Scene.Window.View> = ArrayList()): List<Wireframe.Frame.Scene.Window.View> {
    for (scene in scenes) {
        for (window in scene.windows) {
            window.findViewsById(viewId, result)
        }
    }
    return result
}

fun <T : android.view.View> Wireframe.Frame.Scene.Window.findViewsByClass(clazz: KClass<T>, result: MutableList<Wireframe.Frame.Scene.Window.View> = ArrayList()): List<Wireframe.Frame.Scene.Window.View> {
    // Compares the exact Java class name with each view's typename, so views of subclasses are not
    // matched.
    val typeName = clazz.java.name
    subviews?.collectViewsByTypename(typeName, result)
    return result
}

fun <T : android.view.View> Wireframe.Frame.findViewsByClass(clazz: KClass<T>, result: MutableList<Wireframe.Frame.Scene.Window.View> = ArrayList()): List<Wireframe.Frame.Scene.Window.View> {
    for (scene in scenes) {
        for (window in scene.windows) {
            window.findViewsByClass(clazz, result)
        }
    }
    return result
}

/**
 * Maps each sensitive view's identity to the rectangles of it left visible inside the window. A
 * repeated identity overwrites the earlier entry.
 */
fun Wireframe.Frame.Scene.Window.calcSensitiveViewsVisibleRects(): Map<String, List<Rect>> {
    val sensitiveViewVisibleRects = HashMap<String, List<Rect>>()
    val views = subviews ?: return sensitiveViewVisibleRects
    val clipRegion = Region()

    views.forEachView { view ->
        if (view.isSensitive) {
            val closedPaths = if (this.subviews == null) emptyList<Rect>() else {
                // The single Region is reused for every sensitive view, so it is reset first. Each
                // pass walks the whole window tree from the top, because views outside the
                // target's branch can cover it.
                clipRegion.reset()
                views.collectVisibleAreas(view.identity, clipRegion)
                clipRegion.clip(rect)

                clipRegion.result
            }

            // toList takes a new list before the region is reset for the next view.
            sensitiveViewVisibleRects[view.identity] = closedPaths.toList()
        }
    }

    return sensitiveViewVisibleRects
}

/**
 * Compares only the first scenes' rect, type, orientation and windows, ignoring id and time. It is
 * false if either frame has no scene.
 */
fun Wireframe.Frame.isSame(frame: Wireframe.Frame): Boolean =
    scenes.firstOrNull()?.let { scene ->
        frame.scenes.firstOrNull()?.let { otherFrameScene ->
            scene.rect == otherFrameScene.rect
                && scene.type == otherFrameScene.type
                && scene.orientation == otherFrameScene.orientation
                && scene.windows == otherFrameScene.windows
        }
    } ?: false

//
//region JSON serialization
//

fun Wireframe.toJSONObject(): JSONObject {
    // frames becomes null for an empty list, so the key is left out.
    return JSONObject()
        .put("version", version)
        .put("frames", frames.toJSONArray { it.toJSONObject() })
}

fun Wireframe.Frame.toJSONObject(): JSONObject {
    return JSONObject()
        .put(
            "scenes",
            scenes.toJSONArray { it.toJSONObject() }
        )
}

fun FrameScene.toJSONObject(): JSONObject {
    return JSONObject()
        .put("id", id)
        .put("time", time)
        .put("rect", rect.toJSONObject())
        .put(
            "orientation",
            orientation?.let {
                // These numeric codes are the serialized form; changing them changes what readers
                // of the JSON get. A null orientation leaves the key out.
                when (it) {
                    FrameScene.Orientation.PORTRAIT -> 0
                    FrameScene.Orientation.PORTRAIT_REVERSED -> 1
                    FrameScene.Orientation.LANDSCAPE -> 2
                    FrameScene.Orientation.LANDSCAPE_REVERSED -> 3
                }
            }
        )
        .put(
            "type",
            when (type) {
                FrameScene.Type.DEVICE -> 0
                FrameScene.Type.MIRRORED -> 1
                FrameScene.Type.CONNECTED -> 2
            }
        )
        .put(
            "windows",
            windows.toJSONArray { it.toJSONObject() }
        )
}

private fun FrameScene.Window.toJSONObject(): JSONObject {
    return JSONObject()
        .put("id", id)
        .put("rect", rect.toJSONObject())
        .put("skeletons", skeletons?.toJSONArray { it.toJSONObject() })
        .put("subviews", subviews?.toJSONArray { it.toJSONObject() })
}

/**
 * Defaults are left out: focus is written only when true, alpha only when not 1, and type only
 * when set.
 */
private fun FrameScene.Window.View.toJSONObject(): JSONObject {
    return JSONObject()
        .put("id", id)
        .put("name", name)
        .put("typename", typename)
        .put("rect", rect.toJSONObject())
        .put(
            "type",
            type?.let {
                // Codes start at 1; as with orientation, the numbers are the wire format.
                when (it) {
                    FrameScene.Window.View.Type.TEXT -> 1
                    FrameScene.Window.View.Type.IMAGE -> 2
                    FrameScene.Window.View.Type.AREA -> 3
                    FrameScene.Window.View.Type.DIMMING -> 4
                    FrameScene.Window.View.Type.VISUAL_EFFECT -> 5
                    FrameScene.Window.View.Type.WEB_VIEW -> 6
                    FrameScene.Window.View.Type.MAP -> 7
                    FrameScene.Window.View.Type.TAP_BAR -> 8
                    FrameScene.Window.View.Type.POPOVER -> 9
                    FrameScene.Window.View.Type.DATE_PICKER -> 10
                    FrameScene.Window.View.Type.TIME_PICKER -> 11
                    FrameScene.Window.View.Type.PROGRESS -> 12
                    FrameScene.Window.View.Type.SPINNING_WHEEL -> 13
                    FrameScene.Window.View.Type.VIDEO -> 14
                    FrameScene.Window.View.Type.SURFACE -> 15
                    FrameScene.Window.View.Type.BUTTON -> 16
                    FrameScene.Window.View.Type.SPINNER -> 17
                    FrameScene.Window.View.Type.AD -> 18
                    FrameScene.Window.View.Type.CHIP -> 19
                }
            }
        )
        .put("focus", hasFocus.takeIf { it })
        .put("offset", offset?.let { JSONObject().put("x", it.x).put("y", it.y) })
        .put("alpha", alpha.takeIf { it != 1f })
        .put("skeletons", skeletons?.toJSONArray { it.toJSONObject() })
        .put("foregroundSkeletons", foregroundSkeletons?.toJSONArray { it.toJSONObject() })
        .put("subviews", subviews?.toJSONArray { it.toJSONObject() })
}

private fun FrameScene.Window.View.Skeleton.toJSONObject(): JSONObject {
    return JSONObject()
        .put(
            "type",
            when (type) {
                // GENERAL maps to null, so only text skeletons carry a type key.
                FrameScene.Window.View.Skeleton.Type.GENERAL -> null
                FrameScene.Window.View.Skeleton.Type.TEXT -> "text"
            }
        )
        .put("colors", JSONArray().apply {
            // Colors are written column-major, with the outer array indexed by x. A 2×3 grid gives
            // [[c(0,0),c(0,1),c(0,2)],[c(1,0),c(1,1),c(1,2)]], each an ARGB hex string.
            for (x in 0 until colors.width) {
                val column = JSONArray()
                put(column)
                for (y in 0 until colors.height) {
                    column.put(colors.get(x, y).toArgbHexString())
                }
            }
        })
        .put("radius", radius.takeIf { it != 0 })
        .put("rect", rect.toJSONObject())
        .put("clipRect", clipRect?.toJSONObject())
        .put("flags", flags?.let { flags ->
            JSONObject().put(
                "shadow",
                flags.shadow?.let {
                    when (it) {
                        FrameScene.Window.View.Skeleton.Flags.Shadow.LIGHT -> "light"
                        FrameScene.Window.View.Skeleton.Flags.Shadow.DARK -> "dark"
                    }
                }
            )
        })
}

/**
 * Writes position and size, where w is right − left and h is bottom − top.
 */
internal fun Rect.toJSONObject() = JSONObject()
    .put("x", left)
    .put("y", top)
    .put("w", width())
    .put("h", height())

/**
 * Empty lists become null so the calling put drops the key; an empty list and a null list
 * therefore serialize the same.
 */
private fun <T> List<T>.toJSONArray(mapper: (T) -> JSONObject) = takeIf { isNotEmpty() }?.map(mapper)?.let { JSONArray(it) }
//
//endregion JSON serialization
//

private fun List<Wireframe.Frame.Scene.Window.View>.collectViewsByTypename(typeName: String, collector: MutableList<Wireframe.Frame.Scene.Window.View>) {
    // Pre-order, exact typename equality, appending into the caller's list.
    forEach { view ->
        if (view.typename == typeName) {
            collector.add(view)
        }
        view.subviews?.collectViewsByTypename(typeName, collector)
    }
}

/**
 * Pre-order and depth-first; a view and its descendants can both match.
 */
private fun List<Wireframe.Frame.Scene.Window.View>.collectViewsById(id: String, collector: MutableList<Wireframe.Frame.Scene.Window.View>) {
    forEach { view ->
        if (view.id == id) {
            collector.add(view)
        }
        view.subviews?.collectViewsById(id, collector)
    }
}

/**
 * Walks views in list order and returns true if the target is in this subtree. The target's rect
 * is added when it is reached, then cut to each ancestor's rect. Later views clip out their opaque
 * skeletons; earlier views clip nothing because the region is still empty. Example: with window
 * children [A, B] and target T inside A, the result is T ∩ A minus B's opaque skeletons.
 */
private fun List<Wireframe.Frame.Scene.Window.View>.collectVisibleAreas(viewKey: String, visibleAreas: Region): Boolean {
    var visibleRect = false

    forEach { view ->
        view.skeletons?.let { skeletons ->
            if (visibleAreas.hasArea()) {
                for (skeleton in skeletons) {
                    if (skeleton.isOpaque) {
                        visibleAreas.clipOut(skeleton.rect)
                    }
                }
            }
        }

        view.foregroundSkeletons?.let { skeletons ->
            if (visibleAreas.hasArea()) {
                for (skeleton in skeletons) {
                    if (skeleton.isOpaque) {
                        visibleAreas.clipOut(skeleton.rect)
                    }
                }
            }
        }

        // The target's own subviews are never visited, so they don't clip it.
        if (view.identity == viewKey) {
            visibleAreas.addArea(view.rect)
            visibleRect = true
        } else {
            // If any of subviews found the target view, means that this view is also visible
            // So "return" subviews state
            if (view.subviews?.collectVisibleAreas(viewKey, visibleAreas) == true) {
                visibleAreas.clip(view.rect)
                visibleRect = true
            }
        }
    }

    return visibleRect
}

/**
 * Pre-order: the view is handed over before its subviews.
 */
private fun Wireframe.Frame.Scene.Window.View.forEachView(consumed: (Wireframe.Frame.Scene.Window.View) -> Unit) {
    consumed(this)
    subviews?.forEachView(consumed)
}

private fun List<Wireframe.Frame.Scene.Window.View>.forEachView(consumed: (Wireframe.Frame.Scene.Window.View) -> Unit) {
    forEach { view -> // walk the tree
        view.forEachView(consumed)
    }
}

/**
 * Depth-first, pre-order; returns the first view whose identity matches, or null.
 */
private infix fun List<Wireframe.Frame.Scene.Window.View>.findSubviewByKey(viewKey: String): Wireframe.Frame.Scene.Window.View? {
    for (view in this) {
        if (view.identity == viewKey) return view
        (view.subviews?.findSubviewByKey(viewKey))?.let { return it }
    }
    return null
}
