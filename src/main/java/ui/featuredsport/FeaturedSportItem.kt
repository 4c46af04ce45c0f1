/*
 * FeaturedSportItem draws one featured-sport entry as a full-width, centered column. The column
 * holds a top spacer, a fixed-size icon from model.icon, a bottom spacer and the model's name. The
 * constructor fixes the click handler, the model and both spacer sizes, and calling invoke() from
 * a composable draws them.
 */
package ui.featuredsport

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.seasports.R
import es.zenritec.seasports.presentation.model.FeaturedSportDisplayModel
import okhttp3.internal.http2.e_2

class FeaturedSportItem(
    private val onClick: (FeaturedSportDisplayModel?) -> Unit,
    private val model: FeaturedSportDisplayModel,
    private val topSpacerSize: Dp,
    private val bottomSpacerSize: Dp
) {
    @Composable
    operator fun invoke() {
        // The click is enabled only when onClick.isNotNull() holds. The click lambda is remembered
        // with onClick and model as keys, so it is rebuilt only when one of them changes.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clickable(
                    onClick.isNotNull(),
                    onClick = remember(onClick, model) { e_2(2, onClick, model) }
                )
                .padding(bottom = dimensionResource(R.dimen.paddingSmall)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top and bottom gaps come from the constructor, while the icon size and the
            // bottom padding come from dimension resources.
            Spacer(modifier = Modifier.size(topSpacerSize))
            Box(
                modifier = Modifier.size(dimensionResource(R.dimen.modality_icon)),
                contentAlignment = Alignment.TopStart
            ) {
                // model.icon is passed as the url, and gif_icon_modalities is given as the error
                // image.
                LottieExternal(url = model.icon, errorImageRes = R.drawable.gif_icon_modalities)
            }
            Spacer(modifier = Modifier.size(bottomSpacerSize))
            // The name keeps every h3 setting except the font size, which is fixed at 14 sp.
            Text(
                text = model.name,
                style = MaterialTheme.typography.h3.copy(fontSize = 14.sp)
            )
        }
    }
}
