/*
 * This composable ConstraintLayout content paints the splash background as three stacked bands,
 * each a Spacer drawn by lazyBackground for the FirstGradient, SecondGradient and ThirdGradient
 * slots of uiState's splashBackground. The bands are placed against three guidelines created from
 * the top at fixed fractions of the height. The value from a_2.f is taken before the content and
 * the replace group is closed after it; sideEffect is scheduled only when the scope's
 * helpersHashCode no longer matches.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class SplashConstraintLayout5(
    private val state: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val uiState: State<SplashViewModel.UiState>,
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // Helpers hash code compared after the content to detect changes
        val previousHelpersHashCode = a_2.f(state, Unit, scope, currentComposer, -1090203565)
        scope.run {
            val (topFirst, topSecond, topThird) = createRefs()
            // The guidelines sit at 16.5%, 33% and 66.5% of the layout height, so on a 1000px-tall
            // layout they fall at 165px, 330px and 665px.
            val splitInOne = createGuidelineFromTop(0.165f)
            val splitInTwo = createGuidelineFromTop(0.330f)
            val splitInThree = createGuidelineFromTop(0.665f)
            Spacer(
                modifier =
                    lazyBackground(
                        uiState.value.splashBackground,
                        SplashConstraintType.FirstGradient,
                    ).constrainAs(
                        topFirst,
                        remember(splitInTwo, splitInOne) {
                            {
                                // The block is remembered on splitInTwo and splitInOne, so it is
                                // rebuilt only when those guideline references change. The band's
                                // vertical links use only those two guidelines, which are 165px
                                // apart on a 1000px layout.
                                top.linkTo(splitInTwo, 0.dp)
                                linkTo(splitInTwo, splitInOne, 0.dp, 0.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                        },
                    ),
            )
            Spacer(
                modifier =
                    lazyBackground(
                        uiState.value.splashBackground,
                        SplashConstraintType.SecondGradient,
                    ).constrainAs(
                        topSecond,
                        remember(splitInThree, splitInTwo) {
                            {
                                // The second band uses splitInThree and splitInTwo in the same
                                // way; they are 335px apart on a 1000px layout.
                                top.linkTo(splitInThree, 0.dp)
                                linkTo(splitInThree, splitInTwo, 0.dp, 0.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                        },
                    ),
            )
            Spacer(
                modifier =
                    lazyBackground(
                        uiState.value.splashBackground,
                        SplashConstraintType.ThirdGradient,
                    ).constrainAs(
                        topThird,
                        remember(splitInThree) {
                            {
                                // The third band runs from splitInThree to the parent bottom,
                                // which is 335px on a 1000px layout. Unlike the other two, it sets
                                // no width or height Dimension.
                                top.linkTo(splitInThree, 0.dp)
                                bottom.linkTo(parent.bottom, 0.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        },
                    ),
            )
        }
        // A matching replace group must be open here, and closing it after the scope block keeps
        // all three bands inside it.
        currentComposer.endReplaceGroup()

        // Runs the callback when the layout helpers changed
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers the callback until this composition is applied.
            SideEffect(sideEffect)
        }
    }
}
