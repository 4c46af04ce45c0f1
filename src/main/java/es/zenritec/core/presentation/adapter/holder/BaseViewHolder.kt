/*
 * Base RecyclerView holder that switches an item between data, error and loading views, and each
 * of the three methods shows one of them and hides the other two.
 */
package es.zenritec.core.presentation.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import es.zenritec.compare.presentation.adapter.CtaClickListener
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.display.common.ErrorDisplayModel

open class BaseViewHolder<T>(
    root: View,
    private val dataView: ViewGroup,
    private val errorView: ConstraintLayout,
    private val loadingView: ConstraintLayout,
    private val lottieView: LottieAnimationView,
) : RecyclerView.ViewHolder(root) {

    /**
     * A tap on errorAction reaches CtaClickListener with DEFAULT_INDEX and the error's action
     * rather than the whole model. The cast expects the item to be an ErrorDisplayModel.
     */
    fun showError(errorAction: TextView, error: ErrorDisplayModel) {
        hide(dataView)
        show(errorView)
        hide(loadingView)
        errorAction.setOnClickListener(object : CtaClickListener(error) {
            override fun onClickListener(view: View, index: Int, item: Any?) {
                super.onClickListener(view, DEFAULT_INDEX, (item as ErrorDisplayModel).action)
            }
        })
    }


    /**
     * The data view is made visible before fillData runs, so the callback binds into an already
     * shown layout.
     */
    fun showData(fillData: () -> Unit) {
        show(dataView)
        hide(errorView)
        hide(loadingView)
        fillData()
    }

    fun showLoading() {
        hide(errorView)
        hide(dataView)
        show(loadingView)
        lottieView.f()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
