/*
 * Fades ViewPager2 pages in and out with 100 ms alpha animations, based on each page's offset from
 * the centre.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        position.apply {
            when {
                this == 0f -> {
                    // Starts from transparent so the page exactly at offset 0 visibly fades in;
                    // any other offset fades out instead.
                    page.alpha = 0f
                    page.animate().alpha(1f).setDuration(100)
                }

                else -> {
                    page.animate().alpha(0f).setDuration(100)
                }
            }
        }
    }
}
