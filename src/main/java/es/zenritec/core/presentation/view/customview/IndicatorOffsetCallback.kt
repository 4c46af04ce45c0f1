package es.zenritec.core.presentation.view.customview

internal class IndicatorOffsetCallback(private val tabBar: AnimatedTabBar) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        with(tabBar) {
            // Shifts the indicator against the scrolled offset
            dataBinding.dividerView.let {
                // With x 300 and offset 20, x becomes 280. A negative offset moves it right.
                it.x -= offset
            }
        }
    }
}
