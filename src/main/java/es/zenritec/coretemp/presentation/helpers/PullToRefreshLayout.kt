package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull-to-refresh container: a pull runs the OnRefreshListener. Open, as the layouts name it
 * SSPullToRefreshLayout too. The animation name and the repeat
 * and style settings are kept for the refresh indicator.
 */
open class PullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class RepeatMode { REPEAT }

    enum class RepeatCount { INFINITE }

    enum class RefreshStyle { NORMAL }

    interface OnRefreshListener {
        fun onRefresh()
    }

    var lottieAnimation: String? = null
        private set
    var repeatMode: RepeatMode = RepeatMode.REPEAT
        private set
    var repeatCount: RepeatCount = RepeatCount.INFINITE
        private set
    var refreshStyle: RefreshStyle = RefreshStyle.NORMAL
        private set

    fun setLottieAnimation(assetName: String) {
        lottieAnimation = assetName
    }

    fun setRepeatMode(mode: RepeatMode) {
        repeatMode = mode
    }

    fun setRepeatCount(count: RepeatCount) {
        repeatCount = count
    }

    fun setRefreshStyle(style: RefreshStyle) {
        refreshStyle = style
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        super.setOnRefreshListener { listener.onRefresh() }
    }
}
