/*
 * Composes a dialog header inside a ConstraintLayout scope: a title text and a close icon sized by
 * the d_24 dimension, each bound to a constraint reference created in this call. The title's
 * constraints depend on the icon reference and offset, and the icon's constraints depend on offset
 * alone. Both constraint blocks and the click handler are kept in remember, so each is rebuilt
 * only when its keys change. A tap on the icon goes through DialogCloseClick to onClose. After the
 * content, onLayoutChanged is scheduled as a side effect when helpersHashCode differs from the
 * hash taken at the start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.R
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.theme.iconTintColor

internal class DialogCloseContent(
    private val expandedState: MutableState<Boolean>,
    private val layoutScope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val offset: Float,
    private val onClose: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips all work when the low two bits of changed equal 2 and the composer allows
        // skipping. For example, changed 2 gives 2 and 3 = 2, so it jumps to the group end, while
        // changed 3 gives 3 and composes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
            )
        }
        // Opens the group closed below; the returned hash is compared with the helpers after the content
        val placementLayoutHash = a_2.f(expandedState, Unit, layoutScope, composer, 957470786)
        with(layoutScope) {
            // refIcon is created together with refTitle so the title's constraint block can refer
            // to it, even though the icon is composed after the title.
            val (refTitle, refIcon) = createRefs()

            Text(
                text = stringResource(id = R.string.dialog_airquality_title),
                modifier = Modifier.constrainAs(
                    ref = refTitle,
                    constrainBlock = remember(refIcon, offset) {
                        DialogTitleConstraint(refIcon, offset)
                    },
                ),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h2,
            )

            Icon(
                painter = painterResource(id = es.zenritec.core.R.drawable.ico_close),
                contentDescription = "close",
                modifier = Modifier
                    .size(dimensionResource(id = es.zenritec.core.R.dimen.d_24))
                    .clickableSingleDefault(remember(onClose) { DialogCloseClick(onClose) })
                    .constrainAs(
                        ref = refIcon,
                        constrainBlock = remember(offset) { DialogCloseConstraint(offset) },
                    ),
                tint = iconTintColor,
            )

            composer.endReplaceGroup()
            // SideEffect runs onLayoutChanged only after this composition is applied, and only
            // when the two hashes differ; equal hashes register no side effect.
            if (helpersHashCode != placementLayoutHash) SideEffect(onLayoutChanged)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
