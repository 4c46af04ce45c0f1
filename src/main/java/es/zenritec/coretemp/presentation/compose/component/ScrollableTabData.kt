/*
 * Bundles a tab row's ScrollState with a CoroutineScope and a nullable pending scroll index that
 * starts as null.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class ScrollableTabData(
    val scrollState: ScrollState,
    val coroutineScope: CoroutineScope
) {
    var pendingScrollIndex: Int? = null
}
