/*
 * Three function classes shaped to the lazy grid's per-item callbacks: item to key, index to
 * value, and span scope plus index to a GridItemSpan.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemKeyLambda : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}

class ItemIndexLambda : (Int) -> Any {

    override fun invoke(index: Int): Any {
        throw NullPointerException()
    }
}

class ItemSpanLambda : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
