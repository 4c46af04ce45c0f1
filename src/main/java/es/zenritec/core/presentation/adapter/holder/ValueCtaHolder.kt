/*
 * Binds a value call-to-action row: title, description, a value badge coloured from strings in the
 * model, an optional sponsor block and a separator. bindValueCta sets the binding variables, fills
 * the texts, parses the colours and routes the row click to onAction with the cta. It then flushes
 * the binding so the row shows the new data at once.
 */
package es.zenritec.core.presentation.adapter.holder

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.coretemp.databinding.ItemValueCtaLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setVisible
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

open class ValueCtaHolder(
    val binding: ItemValueCtaLayoutBinding,
    val clickListener: ((BoxDisplayModel.Action?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root), CtaHolder {

    fun bindValueCta(
        cta: BoxDisplayModel.ValueCta,
        needCollapse: Boolean,
        isReported: Boolean = false,
        useMainMargins: Boolean = false,
        forceBackgroundIcon: Boolean = false,
        onAction: ((BoxDisplayModel.Action?) -> Unit)?
    ) {
        binding.setNeedCollapse(needCollapse)
        val price = binding.valueTextView
        binding.setForceBackgroundIcon(forceBackgroundIcon)
        // With a sponsor, loadSponsor fills the sponsor views; without one the container is
        // hidden, so a recycled row does not keep an earlier sponsor visible.
        cta.sponsor?.let { sponsor ->
            loadSponsor(
                sponsor,
                binding.sponsorContainer,
                binding.sponsorImageTest,
                binding.sponsorOverlay,
                binding.sponsorDivider,
                binding.sponsorLogo,
                binding.sponsorText
            )
        } ?: hide(binding.sponsorContainer)

        binding.setUseMainMargins(useMainMargins)
        binding.titleTextView.text = cta.title
        binding.descriptionTextView.text = cta.description
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse;
        // the three raw values are then logged to Crashlytics with the exception and binding goes
        // on, but a failure on the background colour also skips setting the value text and its
        // colour.
        try {
            price.run {
                backgroundTintList = ColorStateList.valueOf(Color.parseColor(cta.backgroundColor))
                text = cta.value
                setTextColor(ColorStateList.valueOf(Color.parseColor(cta.textColor)))
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.apply {
                log("backgroundColor ${cta.backgroundColor}")
                log("textValue ${cta.value}")
                log("textColor ${cta.textColor}")
                recordException(ex)
            }
        }
        val chart = binding.defaultSeparator
        // The separator view is visible only when isReported is true.
        chart.setVisible(isReported)
        binding.ctaLayout.setOnClickListener {
            onAction?.invoke(cta)
        }
        // Applies the variables set above now rather than on the next frame, so the recycled row
        // does not briefly show old layout state.
        binding.executePendingBindings()

    }

}
