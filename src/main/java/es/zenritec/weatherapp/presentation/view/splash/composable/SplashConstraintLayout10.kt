/*
 * Composes children into the given ConstraintLayout scope. These are a background spacer, a 1 dp
 * spacer whose constraint block captures guidelineOffset, and, when the Sponsored splash's logoUrl
 * passes isNotNull, a ServerImageUrl logo with an uppercase caption constrained against the logo
 * and textBias. The background comes from splashBackground for SplashSponsor and is passed through
 * withEnabled with backgroundState. Each constraint block is cached in composer slots in a fixed
 * call order and rebuilt only when its captured values change. At the end the scope's helpers hash
 * is compared with the one taken at the start, and a difference schedules sideEffectCallback.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.extensions.withEnabled
import es.zenritec.core.presentation.theme.DefaultSponsorTextColor
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import java.util.Locale
import kotlin.jvm.functions.Function2
import es.zenritec.weatherapp.R

class SplashConstraintLayout10(
   val toggleState: MutableState<Boolean>,
   val constraintScope: ConstraintLayoutScope,
   val sideEffectCallback: () -> Unit,
   val guidelineOffset: Float,
   val splashType: SplashType,
   val imageReference: ConstrainedLayoutReference,
   val textBias: Float,
   val uiState: State<SplashViewModel.UiState>,
   val backgroundState: MutableState<Boolean>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        A_COMPOSER: Composer?,
        A_CHANGED: Int
    ) {
        // The body runs unless the low two bits of A_CHANGED equal 2 and the composer is skipping;
        // for A_CHANGED 1, 1 and 3 = 1, so it runs.
        if ((A_CHANGED and 3) != 2 || !A_COMPOSER!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679, A_CHANGED, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // Opens the content group and returns the helpers hash compared at the end
            val A_HELPERS_HASH = a_2.f(toggleState, Unit, constraintScope, A_COMPOSER!!, 1613263475)
            val A_VALUE = constraintScope
            // One batch of references serves the offset spacer, the logo and the caption; a second
            // createRefs call supplies the first reference of another batch for the background
            // spacer.
            val (mutable, mutable2, mutable3) = A_VALUE.createRefs()
            val mutable4 = A_VALUE.createRefs().component1()
            val content = withEnabled(
                splashBackground(uiState.value.splashType, SplashConstraintType.SplashSponsor),
                isBackgroundEnabled(backgroundState)
            )
            var DUMMY_UPDATE = A_COMPOSER.rememberedValue()
            val UPDATE = 0
            // The background block captures nothing, so it is stored once when the slot is empty
            // and the same instance is reused on later passes.
            if (DUMMY_UPDATE === Composer.Empty) {
                DUMMY_UPDATE = `SplashScreenKt$SplashScreenContent$1$4$4$2$6$1$1`.INSTANCE
                A_COMPOSER.updateRememberedValue(DUMMY_UPDATE)
            }
            SpacerKt.Spacer(
                with(A_VALUE) { content.constrainAs(mutable4, DUMMY_UPDATE as ConstrainScope.() -> Unit) },
                A_COMPOSER,
                UPDATE
            )
            val content2 = Modifier.size(1.dp)
            // changed both compares and records the offset, so a new guidelineOffset on a later
            // pass rebuilds the block instead of reusing the cached one.
            val DUMMY_UPDATE2 = A_COMPOSER.changed(guidelineOffset)
            var DUMMY_UPDATE3 = A_COMPOSER.rememberedValue()
            if (DUMMY_UPDATE2 || DUMMY_UPDATE3 === Composer.Empty) {
                DUMMY_UPDATE3 = `SplashScreenKt$SplashScreenContent$1$4$4$2$6$2$1`(guidelineOffset)
                A_COMPOSER.updateRememberedValue(DUMMY_UPDATE3)
            }
            SpacerKt.Spacer(
                with(A_VALUE) { content2.constrainAs(mutable, DUMMY_UPDATE3 as ConstrainScope.() -> Unit) },
                A_COMPOSER,
                UPDATE
            )
            // The cast requires splashType to be SplashType.Sponsored; any other subtype throws
            // ClassCastException here, before the logo branch is reached.
            val item = splashType as SplashType.Sponsored
            // The two branches open replace groups with different keys, and the first closing call
            // below ends whichever was opened, so the slot layout stays consistent whether or not
            // the logo is composed.
            if (isNotNull(item.logoUrl)) {
                A_COMPOSER.startReplaceGroup(1614778010)
                val logoUrl = item.logoUrl ?: ""
                val name = item.name
                val localFillHeight = ContentScale.FillHeight
                // Only the height is fixed here, from the dp8 dimension resource; the rest of the
                // image's placement comes from its constraint block, which is rebuilt only when
                // imageReference changes.
                val content3 = Modifier.height(
                    PrimitiveResources_androidKt.dimensionResource(
                        R.dimen.dp8,
                        A_COMPOSER,
                        6
                    )
                )
                val DUMMY_UPDATE5 =
                    A_COMPOSER.changed(imageReference)
                var DUMMY_UPDATE6 =
                    A_COMPOSER.rememberedValue()
                if (DUMMY_UPDATE5 || DUMMY_UPDATE6 === Composer.Empty) {
                    DUMMY_UPDATE6 =
                        `SplashScreenKt$SplashScreenContent$1$4$4$2$6$3$1`(imageReference)
                    A_COMPOSER.updateRememberedValue(DUMMY_UPDATE6)
                }
                ServerImageUrl(
                    with(A_VALUE) { content3.constrainAs(mutable2, DUMMY_UPDATE6 as ConstrainScope.() -> Unit) },
                    logoUrl,
                    name,
                    null,
                    0.0f,
                    localFillHeight,
                    null,
                    null,
                    null,
                    A_COMPOSER,
                    196608,
                    472
                )
                val customText = item.text
                // Without custom text the caption comes from the splash_sponsor_text string. With
                // custom text, an empty replace group under its own key is still recorded before
                // item.text is used.
                val sponsorText = if (customText == null) {
                    AirQualityViewUtils.stringResourceInGroup(
                        A_COMPOSER,
                        -1194804603,
                        R.string.splash_sponsor_text,
                        A_COMPOSER,
                        6
                    )
                } else {
                    A_COMPOSER.startReplaceGroup(-1194806556)
                    A_COMPOSER.endReplaceGroup()
                    customText
                }
                // Locale.ROOT keeps uppercasing independent of the device locale; under a Turkish
                // locale, "i" would otherwise become a dotted capital I.
                val upperCase = sponsorText.uppercase(Locale.ROOT)
                val textAlign = TextAlign.Center
                // The style is the theme's h3 with only the font size replaced by 12 sp, and the
                // color falls back to DefaultSponsorTextColor when item.textColor is null.
                val style = MaterialTheme.getTypography(A_COMPOSER, MaterialTheme.`$stable`).h3.copy(fontSize = 12.sp)
                val textColor = item.textColor ?: DefaultSponsorTextColor
                val letterSpacing = 0.12.sp
                // The non-short-circuit or makes both changed calls run, so both values are
                // recorded; the caption block is rebuilt when either the logo reference or
                // textBias changes.
                val DUMMY_UPDATE7 = A_COMPOSER.changed(mutable2) or A_COMPOSER.changed(textBias)
                var DUMMY_UPDATE8 = A_COMPOSER.rememberedValue()
                if (DUMMY_UPDATE7 || DUMMY_UPDATE8 === Composer.Empty) {
                    DUMMY_UPDATE8 = `SplashScreenKt$SplashScreenContent$1$4$4$2$6$4$1`(mutable2, textBias)
                    A_COMPOSER.updateRememberedValue(DUMMY_UPDATE8)
                }
                val content4 = with(A_VALUE) {
                    Modifier.constrainAs(mutable3, DUMMY_UPDATE8 as ConstrainScope.() -> Unit)
                }
                TextKt.Text__4IGK_g(
                    upperCase, content4, textColor, 0L, null, null, null, letterSpacing, null, textAlign, 0L, 0,
                    false, 0, 0, null, style, A_COMPOSER, 12582912, 0, 64888
                )
            } else {
                A_COMPOSER.startReplaceGroup(1597453257)
            }
            // The first call ends the branch group and the second ends the outer content group;
            // leaving out either unbalances the composer's groups.
            A_COMPOSER.endReplaceGroup()
            A_COMPOSER.endReplaceGroup()
            // If the helpers hash moved during this pass, SideEffect runs sideEffectCallback after
            // the composition is applied.
            if (A_VALUE.helpersHashCode != A_HELPERS_HASH) {
                EffectsKt.SideEffect(sideEffectCallback, A_COMPOSER, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            A_COMPOSER.skipToGroupEnd()
        }
    }
}
