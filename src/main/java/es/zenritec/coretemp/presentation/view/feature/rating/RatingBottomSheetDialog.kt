/*
 * Shows a dialog that asks the user for a star rating, drawn with Compose inside the compose view
 * of a view-binding layout. The chosen score stays in composable state until Confirm passes it to
 * the view model's updateRating and closes the dialog. The close icon and the Cancel button both
 * just dismiss, so no score is saved. The ConstraintLayout stacks its children upward from the
 * parent's bottom edge.
 */
package es.zenritec.coretemp.presentation.view.feature.rating

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.RatingBar
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.RatingMenuDialogBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel

@AndroidEntryPoint
class RatingBottomSheetDialog :
    Hilt_RatingBottomSheetDialog<RatingBottomSheetViewModel, RatingMenuDialogBinding>() {

    /**
     * The inflate function for the generated binding, whose composeView is filled in
     * onViewInflated.
     */
    override val bindingInflater: (LayoutInflater) -> RatingMenuDialogBinding =
        RatingMenuDialogBinding::inflate

    /**
     * Gives the "screenName" string argument, or null when there is no arguments bundle or the key
     * is absent.
     */
    override fun getExtras(): Any? = arguments?.getString("screenName")

    override fun onViewInflated() {
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // dismiss() calls in the callbacks below.
        isCancelable = false
        // Throws IllegalArgumentException with this message if the binding is null at this point.
        requireNotNull(binding) { "Binding is not initialized or has been cleared" }.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when that view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The boolean passed to onResult is ignored, so close (true) and cancel (false)
                // behave the same. Only onRatingSelected saves the score, and it does so before
                // dismissing.
                RatingDialog(
                    onResult = { isUpdated ->
                        dismiss()
                    },
                    onRatingSelected = { score ->
                        viewModel.updateRating(score)
                        dismiss()
                    }
                )
            }
        }
    }

    @Composable
    fun RatingDialog(
        onResult: ((Boolean) -> Unit)?,
        onRatingSelected: ((Int) -> Unit)?
    ) {
        val marginSeparation = dimensionResource(R.dimen.spacing_org)
        val marginSeparationM = dimensionResource(R.dimen.spacing_l)
        val marginSeparationL = dimensionResource(R.dimen.spacing_xl)

        // -1 means no star chosen yet. The value survives recomposition through remember but is
        // not saved state, so it resets when the composition is recreated.
        var rating by remember { mutableIntStateOf(-1) }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = getColorFromAttr(R.attr.colorPrimary))
                .padding(horizontal = dimensionResource(R.dimen.spacing_xxl))
        ) {
            // References for the six constrained children, declared in two groups of three.
            val (ivClose, tvTitle, tvBody) = createRefs()
            val (ratingBar, btnConfirm, btnCancel) = createRefs()

            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.size_size_l))
                    .clickableSingleDefault {
                        onResult?.invoke(true)
                    }.constrainAs(ivClose) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        // Linked to both the parent top and the title top, so the icon sits
                        // between them, with marginSeparation kept above the title.
                        bottom.linkTo(tvTitle.top, margin = marginSeparation)
                    },
                tint = IconTint
            )

            Text(
                text = stringResource(R.string.rating_dialog_title),
                modifier = Modifier.constrainAs(tvTitle) {
                    start.linkTo(parent.start, margin = marginSeparationL)
                    end.linkTo(parent.end, margin = marginSeparationL)
                    bottom.linkTo(tvBody.top, margin = marginSeparation)
                    // The text width becomes the space between the two start and end margins, so
                    // centred text wraps inside that span.
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )

            Text(
                text = stringResource(R.string.rating_dialog_body),
                modifier = Modifier.constrainAs(tvBody) {
                    start.linkTo(parent.start, margin = marginSeparationL)
                    end.linkTo(parent.end, margin = marginSeparationL)
                    bottom.linkTo(ratingBar.top, margin = marginSeparationM)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            RatingBar(
                modifier = Modifier.constrainAs(ratingBar) {
                    // Matches the rating bar's horizontal extent to the confirm button's edges
                    // rather than to the parent.
                    start.linkTo(btnConfirm.start)
                    end.linkTo(btnConfirm.end)
                    bottom.linkTo(btnConfirm.top, margin = marginSeparationM)
                    width = Dimension.fillToConstraints
                },
                rate = rating,
                starSize = marginSeparationL,
                onRatingSelected = { rating = it }
            )

            CustomButtonText(
                modifier = Modifier.constrainAs(btnConfirm) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(btnCancel.top, margin = marginSeparation)
                    width = Dimension.fillToConstraints
                },
                text = stringResource(R.string.rating_dialog_confirm),
                isEnabled = rating > 0,
                onClick = {
                    onRatingSelected?.invoke(rating)
                }
            )

            CustomButtonText(
                modifier = Modifier.constrainAs(btnCancel) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The only bottom anchor to the parent. Every other child hangs above this
                    // button through its own bottom link.
                    bottom.linkTo(parent.bottom, margin = marginSeparationM)
                    width = Dimension.fillToConstraints
                },
                text = stringResource(R.string.rating_dialog_cancel),
                type = ButtonType.TERTIARY,
                onClick = {
                    onResult?.invoke(false)
                }
            )
        }
    }

    override fun getAnalyticsStructure(): AnalyticsAppStructure {
        // The view model is read, but the reported structure is always the rating one
        viewModel
        return AnalyticsAppStructure.Rating
    }
}
