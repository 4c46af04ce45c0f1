/*
 * Renders WebView inside a BoxWithConstraints, passing state, navigator, both clients and the
 * onCreated callback straight through, together with a plain Modifier. Only the FrameLayout layout
 * params are worked out here, from the box's constraints.
 */
package es.zenritec.core.presentation.composable.component

import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class WebViewContent(
    private val state: WebViewState,
    private val captureBackPresses: Boolean,
    private val navigator: WebViewNavigator,
    private val onCreated: (android.webkit.WebView) -> Unit,
    private val client: WrapperWebViewClient,
    private val chromeClient: WrapperWebChromeClient
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        WebView(
            state,
            FrameLayout.LayoutParams(
                when {
                    // Each axis is handled on its own: a fixed constraint gives MATCH_PARENT and
                    // anything else gives WRAP_CONTENT. For example, a box with a fixed width and
                    // an unbounded height yields MATCH_PARENT by WRAP_CONTENT.
                    boxWithConstraintsScope.constraints.hasFixedWidth -> FrameLayout.LayoutParams.MATCH_PARENT
                    else -> FrameLayout.LayoutParams.WRAP_CONTENT
                },
                when {
                    boxWithConstraintsScope.constraints.hasFixedHeight -> FrameLayout.LayoutParams.MATCH_PARENT
                    else -> FrameLayout.LayoutParams.WRAP_CONTENT
                }
            ),
            Modifier,
            captureBackPresses,
            navigator,
            onCreated,
            client,
            chromeClient
        )
    }
}
