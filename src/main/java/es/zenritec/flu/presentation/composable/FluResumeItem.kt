/*
 * Renders one flu summary entry as a bold week heading above a date range, inside a column that is
 * centred horizontally and capped in width. The date text is built from two resource format
 * patterns. Any exception while formatting is sent to Crashlytics, and the date line is then left
 * blank instead of failing composition.
 */
package es.zenritec.flu.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.flu.presentation.model.FluDisplayModel
import java.text.SimpleDateFormat

@Composable
fun FluResumeItem(
    modifier: Modifier = Modifier,
    resume: FluDisplayModel.Resume,
) {

    val horizontalPadding = dimensionResource(R.dimen.spacing_medium)
    val verticalPaddingSmall = dimensionResource(R.dimen.spacing_default)
    // The column stretches across the layout only up to this width. Its start and end links then
    // centre it on wider screens.
    val maxWidth = dimensionResource(R.dimen.fixed_map_width)

    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = horizontalPadding)) {
        val content = createRef()
        Column(
            modifier = Modifier
                .padding(bottom = verticalPaddingSmall)
                .constrainAs(content) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // fillToConstraints takes the parent width left after the horizontal padding,
                    // and atMost limits it to maxWidth.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // If week is null the heading is an empty string. Otherwise it is the week label, a
            // space, and the week converted with toInt.
            Text(
                text = resume.week?.let { "${stringResource(R.string.week_title)} ${it.toInt()}" }
                    .orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold, fontSize = 16.sp
                ),
            )

            val context = LocalContext.current


            // The start date uses fluDateFormat1 and the end date uses fluDateFormat2, joined by a
            // space. If either date is null the result is null.
            val dateText = try {
                val dateFormat1 = SimpleDateFormat(
                    context.resources.getString(R.string.fluDateFormat1), DateHelper.locale
                )
                val dateFormat2 = SimpleDateFormat(
                    context.resources.getString(R.string.fluDateFormat2), DateHelper.locale
                )
                if (resume.dateStart != null && resume.dateEnd != null) {
                    "${dateFormat1.format(resume.dateStart)} ${
                        dateFormat2.format(resume.dateEnd)
                    }"
                } else null
            } catch (e: Exception) {
                // A failure in building a formatter or in formatting is recorded, and null is
                // returned so the date line shows empty.
                Firebase.crashlytics.recordException(e)
                null
            }

            // Setting minLines and maxLines both to two gives this text the same height whether it
            // is empty, short or wrapped.
            Text(
                text = dateText.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                maxLines = 2,
                minLines = 2
            )
        }
    }
}
