/*
 * Packs many unrelated deferred tasks into one Runnable type: each instance stores an integer
 * action code and an untyped target, and run() switches on the code, casts the target to the type
 * that branch expects and calls into it. Codes 0 through 17 each have a named branch, and any
 * other code falls through to the last branch, which treats the target as a ViewObserver. Both
 * fields are fixed at construction, so the caller's pairing of code and target is the only
 * contract. A mismatched pair fails with a cast error only when run() executes, not when the
 * runnable is built.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.huawei.riemann.location.gwivdr.utils.InputFreqCheckThread
import com.huawei.riemann.location.gwivdr.utils.KeepAliveManager
import com.kochava.tracker.session.internal.SessionManager
import com.longtailvideo.jwplayer.javascript.c_2
import com.longtailvideo.jwplayer.javascript.d_2
import com.microsoft.clarity.sort.V
import com.microsoft.clarity.i.L
import com.microsoft.clarity.i.q_2
import com.onesignal.core.internal.startup.StartupService
import es.zenritec.coretemp.presentation.adapter.holder.BaseFeedback
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout
import es.zenritec.coretemp.presentation.view.customview.FullScreenIncentiveHandler
import es.zenritec.coretemp.presentation.view.customview.NavigationAnimatedController
import es.zenritec.coretemp.presentation.view.feature.filter.FilterContentLambda
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandler
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A Runnable that performs one of several actions on a target object,
 * selected by [action].
 */
class ActionRunnable : Runnable {
    /**
     * Chooses the branch of run(); any value outside 0–17 reaches the ViewObserver branch.
     */
    val action: Int
    /**
     * Its runtime type must match what the branch for action casts it to; every branch casts to a
     * non-null type, so a null target makes run() throw at that cast.
     */
    val target: Any?

    constructor(target: Any?, action: Int) {
        // Arguments arrive target-first while the fields are listed action-first, so callers must
        // pass the target before the code.
        this.action = action
        this.target = target
    }

    /** Creates a runnable that hands [function] to [BottomInfoLayout]. */
    constructor(function: () -> Unit) {
        // Fixing the code to ACTION_FUNCTION makes run() cast target back to the function it was
        // built with.
        this.action = ACTION_FUNCTION
        this.target = function
    }

    /**
     * Needed for the cast to () -> Unit and the generic set casts below; element types are not
     * checked at the cast, so a wrong element fails only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            ACTION_SESSION_EXECUTION -> {
                val sessionManager = target as SessionManager
                // Locks on the value from t() and calls t() again inside the block; when l()
                // yields null, neither e() nor r() runs.
                synchronized(sessionManager.a.t()) {
                    val payload = sessionManager.a.t().l()
                    if (payload != null) {
                        payload.e(sessionManager.b.b, sessionManager.d)
                        sessionManager.a.t().r(payload)
                    }
                }
            }
            ACTION_SHOW_FEEDBACK -> {
                BaseFeedback.showFeedback(target as BaseFeedback)
            }
            ACTION_HIDE -> {
                hide(target as NavigationAnimatedController)
            }
            ACTION_FUNCTION -> {
                BottomInfoLayout.invokeCallback(target as () -> Unit)
            }
            ACTION_FULL_SCREEN_INCENTIVE -> {
                (target as FullScreenIncentiveHandler).callback.invoke()
            }
            ACTION_FILTER_CONTENT -> {
                val handler = target as FilterLayerHandler
                val composeView = handler.binding.composeView
                // Set before setContent, so the composition created there is disposed when
                // handler.lifecycleOwner reaches DESTROYED.
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(handler.lifecycleOwner)
                )
                // The integer key and the true flag go straight to composableLambdaInstance, and
                // FilterContentLambda receives the handler with a 0 argument.
                composeView.setContent(
                    composableLambdaInstance(-1581154109, true, FilterContentLambda(handler, 0))
                        as @Composable () -> Unit
                )
            }
            ACTION_PLAYER_LISTENERS -> {
                // The set is a HashSet, so listeners are visited in no fixed order; each one gets
                // a single g() call.
                for (listener in (target as d_2).c as HashSet<c_2.a_2>) {
                    listener.g()
                }
            }
            ACTION_NOTICE_TEXT_VIEW -> {
                io.didomi.sdk.notice.ctv.a_2.a0(target as TextView)
            }
            ACTION_NOTICE_BUTTON -> {
                io.didomi.sdk.notice.ctv.a_2.D0(target as Button)
            }
            ACTION_TV_PREFERENCES -> {
                TVPreferencesDialogActivity.T0(target as TVPreferencesDialogActivity)
            }
            ACTION_CLARITY_FIRST -> {
                V.a(target as V)
            }
            ACTION_CLARITY_SECOND -> {
                L.a(target as L)
            }
            ACTION_CLARITY_THIRD -> {
                q_2.b(target as q_2)
            }
            ACTION_INPUT_FREQ_CHECK -> {
                InputFreqCheckThread.a(target as InputFreqCheckThread)
            }
            ACTION_KEEP_ALIVE -> {
                KeepAliveManager.a(target as KeepAliveManager)
            }
            ACTION_INTERSTITIAL_VIEW -> {
                val activity = target as ApsInterstitialActivity
                // INVISIBLE hides the view but keeps its layout space; c() returning true hides
                // it, and false shows it.
                activity.findViewById<View>(2131428361).visibility =
                    if (activity.c()) View.INVISIBLE else View.VISIBLE
            }
            ACTION_JW_LISTENERS -> {
                val notifier = target as com.jwplayer.b.b.b_2
                // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during
                // the loop don't change this pass; each receives the same notifier.c.
                for (listener in notifier.d as CopyOnWriteArraySet<com.jwplayer.b.b.a_2.a_3>) {
                    listener.a(notifier.c)
                }
            }
            ACTION_STARTUP_SERVICE -> {
                StartupService.a(target as StartupService)
            }
            else -> {
                // This cast happens before the try, so a wrong target type escapes run() instead
                // of being caught below.
                val observer = target as ViewObserver
                // The body runs only when CrashShieldHandler.b returns false for ViewObserver.
                if (!CrashShieldHandler.b(ViewObserver::class.java)) {
                    try {
                        val activityReference = observer.a
                        // get() is called twice, once for the root view and once for the activity,
                        // and views are visited only when both results are non-null.
                        val rootView = AppEventUtility.a(activityReference.get() as Activity?)
                        val activity = activityReference.get() as Activity?
                        if (rootView != null && activity != null) {
                            // Skips views that SensitiveUserDataUtils.b flags and views whose text
                            // from d() is empty or longer than 300 characters. For example, a
                            // 12-character label gets a listener, while a 301-character text does
                            // not.
                            for (view in SuggestedEventViewHierarchy.a(rootView) as ArrayList<View>) {
                                if (SensitiveUserDataUtils.b(view)) {
                                    continue
                                }
                                val text = SuggestedEventViewHierarchy.d(view)
                                if (text.length > 0 && text.length <= 300) {
                                    ViewOnClickListener.Companion.b(view, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // failures while attaching listeners are ignored
                    } catch (e: Throwable) {
                        // Exceptions are caught first and dropped, so only errors and other
                        // non-Exception throwables reach CrashShieldHandler.a.
                        CrashShieldHandler.a(ViewObserver::class.java, e)
                    }
                }
            }
        }
    }

    /**
     * The ViewObserver branch has no constant here; run() reaches it for any other value, such as
     * 18 or -1.
     */
    companion object {
        private const val ACTION_SESSION_EXECUTION = 0
        private const val ACTION_SHOW_FEEDBACK = 1
        private const val ACTION_HIDE = 2
        private const val ACTION_FUNCTION = 3
        private const val ACTION_FULL_SCREEN_INCENTIVE = 4
        private const val ACTION_FILTER_CONTENT = 5
        private const val ACTION_PLAYER_LISTENERS = 6
        private const val ACTION_NOTICE_TEXT_VIEW = 7
        private const val ACTION_NOTICE_BUTTON = 8
        private const val ACTION_TV_PREFERENCES = 9
        private const val ACTION_CLARITY_FIRST = 10
        private const val ACTION_CLARITY_SECOND = 11
        private const val ACTION_CLARITY_THIRD = 12
        private const val ACTION_INPUT_FREQ_CHECK = 13
        private const val ACTION_KEEP_ALIVE = 14
        private const val ACTION_INTERSTITIAL_VIEW = 15
        private const val ACTION_JW_LISTENERS = 16
        private const val ACTION_STARTUP_SERVICE = 17
    }
}
