package es.zenritec.tide.presentation.chart

import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Every dataset fills down to the same fixed level; both arguments are ignored, so nulls are fine.
 */
class FillCustom(
    private val fillOffset: Float
) : IFillFormatter {
    override fun getFillLinePosition(
        dataSet: ILineDataSet?,
        dataProvider: LineDataProvider?
    ): Float = fillOffset  // altura del borde inferior del fill, en unidades de datos
}
