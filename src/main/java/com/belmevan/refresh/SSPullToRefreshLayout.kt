package com.belmevan.refresh

import android.content.Context
import android.util.AttributeSet
import es.zenritec.coretemp.presentation.helpers.PullToRefreshLayout

/**
 * The pull-to-refresh container the home, POI details and editorial layouts name; it is the
 * PullToRefreshLayout their fragments set up with setupPullToRefresh.
 */
class SSPullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PullToRefreshLayout(context, attrs)
