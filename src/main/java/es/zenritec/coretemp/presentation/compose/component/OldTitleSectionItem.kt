package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.model.customview.OldHeaderModel

/**
 * The old title section of the list screens: the header's icon in a 110dp square beside its title
 * and subtitle (the layout its shimmer, OldTitleSectionItemShimmer, stands in for).
 */
@Composable
fun OldTitleSectionItem(modifier: Modifier = Modifier, item: OldHeaderModel) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(110.dp))
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = item.title, style = MaterialTheme.typography.h6)
            Text(text = item.subtitle, style = MaterialTheme.typography.body2)
        }
    }
}
