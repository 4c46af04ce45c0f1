/*
 * A Function0 callback that applies sponsor drawables held in a shared Ref to the toolbar binding,
 * or hides the sponsor view when none were loaded. Only the Ref's contents at the moment invoke
 * runs count, so it must be filled before the callback fires. When drawables are present, it
 * notifies onLoaded, shows the sponsor views, sets the logo and background, and runs the color
 * task. It then sets the sponsor text and a text color.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.SponsorToolbarColorTask
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.BaseToolbarLayoutBinding
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.reservoir.presentation.composable.ActionRunner
import kotlin.jvm.internal.Ref

class SponsorToolbarUpdater(
    val drawablesRef: Ref.ObjectRef<Triple<Drawable?, Drawable?, Any?>>,
    val onLoaded: ActionRunner,
    val binding: BaseToolbarLayoutBinding,
    val sponsor: SponsorDisplayModel,
    val toolbar: BaseToolbar,
    val toolbarModel: ToolbarDisplayModel
) : Function0<Unit> {

    override fun invoke() {
        // The check covers only the Triple itself; a non-null Triple can still hold null
        // drawables, which are checked one by one below.
        when (drawablesRef.element.isNotNull) {
            true -> {
                // onLoaded fires before any sponsor view is touched.
                this.onLoaded.invoke()
                binding.sponsorLayout.show()
                binding.sponsorContent.show()
                drawablesRef.element.first?.let {
                    binding.sponsorLogo.setImageDrawable(it)
                }

                // A null background drawable leaves the existing background in place.
                drawablesRef.element.second?.let { binding.sponsorBackground.background = it }

                // Failures here are reported but must not stop the sponsor from being shown
                val drawableTask = SponsorToolbarColorTask(18, drawablesRef, binding)
                try {
                    drawableTask.invoke()
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }

                binding.sponsorText.text = sponsor.logoText
                try {
                    // Color.parseColor throws IllegalArgumentException on an unrecognised string
                    // such as "notacolor", which lands in the catch; a null color takes the run
                    // branch. Both cases end with R.color.toolbar_fill_color.
                    sponsor.logoTextColor?.let {
                        toolbar.applyTextColor(Color.parseColor(it))
                    } ?: run {
                        ContextCompat.getColor(
                            toolbar.context,
                            R.color.toolbar_fill_color
                        ).let { toolbar.applyTextColor(it) }
                    }
                } catch (e: Exception) {
                    ContextCompat.getColor(
                        toolbar.context,
                        R.color.toolbar_fill_color
                    ).let { toolbar.applyTextColor(it) }
                }
            }
            else -> {
                // With no drawables, the model is handed back to the toolbar so it can restore its
                // non-sponsor state.
                toolbar.hideSponsorView(toolbarModel)
            }
        }
    }
}
