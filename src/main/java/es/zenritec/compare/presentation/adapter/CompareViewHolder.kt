/*
 * Base for the module's internal list holders over a data binding, sharing one optional untyped
 * callback. bindIcon loads a Lottie animation from a model's url and uses its altText as the
 * content description. When the model is null or loading fails, it falls back to a transparent
 * background. bindItemClick makes a row's root report a (code, DayOrHourDisplayModel) pair through
 * the callback.
 */
package es.zenritec.compare.presentation.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.core.presentation.model.customview.IconDisplayModel

internal abstract class CompareViewHolder<Binding : ViewDataBinding>(
    binding: Binding,
    protected val callback: ((Any) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun bindIcon(iconView: LottieAnimationView, model: IconDisplayModel?) {
            iconView.run {
                // Clears any earlier fallback background first, so a reused view shows only the
                // current model's result.
                background = null
                model?.let {
                    setAnimationFromUrl(it.url)
                    setFailureListener {
                        iconView.background = ContextCompat.getDrawable(context, R.drawable.transparent)
                    }
                    contentDescription = it.altText
                } ?: run { background = ContextCompat.getDrawable(context, R.drawable.transparent) }
            }
        }
    }

    protected fun bindItemClick(itemBinding: ViewDataBinding, code: String, itemData: DayOrHourDisplayModel) =
        itemBinding.root.setOnClickListener { callback?.invoke(code to itemData) }
}
