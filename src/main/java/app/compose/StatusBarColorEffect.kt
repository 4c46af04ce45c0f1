/*
 * Sets the hosting activity's status bar color as a Compose disposable effect, turning on
 * edge-to-edge drawing with a light or dark bar style built from one color.
 */
package app.compose

import android.content.Context
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.FragmentActivity
import es.zenritec.core.presentation.extensions.findActivity

internal class StatusBarColorEffect(
    private val context: Context,
    private val color: Int,
    private val isLightStatusBar: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        (context.findActivity() as? FragmentActivity)?.apply {
            enableEdgeToEdge(statusBarStyle = SystemBarStyle.run {
                if (isLightStatusBar) {
                    // A light style takes a scrim and a dark scrim, so passing the same color
                    // twice keeps the bar color the same whatever the system theme.
                    light(color, color)
                } else {
                    dark(color)
                }
            })
        }
        return scope.onDispose { }
    }
}
