/*
 * Composable content that draws a Spacer filling all available size, skipping its group when the
 * composer is skipping and the changed flags allow it.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object EditorialBoxComposable : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd();
    } else {
      Spacer(Modifier.fillMaxSize(), composer, 6);
    }
  }
}
