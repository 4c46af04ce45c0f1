/*
 * Shows a meteogram screen and hosts its navigation graph. When the system UI is set up, it
 * records the open time through the view model, then passes five string extras from the launching
 * intent to the graph's start destination. It also shows an action-image panel, built from a
 * coretemp display model, that ends the activity when used.
 */
package es.zenritec.weatherapp.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.model.customview.ActionImageInfoDisplayModel as CoreActionImageInfoDisplayModel
import es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel as CoreDefaultButtonDisplayModel
import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel as CoreImageInfoDisplayModel
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.view.BaseActivity
import es.zenritec.weather.databinding.MeteogramActivityLayoutBinding
import es.zenritec.weather.presentation.viewmodel.MeteogramViewModel
import es.zenritec.weatherapp.R

@AndroidEntryPoint
class MeteogramActivity : Hilt_MeteogramActivity<MeteogramViewModel, MeteogramActivityLayoutBinding>(),
    MainListener {

    override fun createBinding(): (LayoutInflater) -> MeteogramActivityLayoutBinding =
        MeteogramActivityLayoutBinding::inflate

    override fun setupSystemUi() {
        super.setupSystemUi()
        viewModel.saveLastOpenedTime()

        // If a key is missing, its value becomes an empty string. If the intent has no extras at
        // all, every value is null and null is stored in the bundle.
        val poiId = intent.extras?.getString("poiId", "")
        val latitude = intent.extras?.getString("latitude", "")
        val longitude = intent.extras?.getString("longitude", "")
        val height = intent.extras?.getString("height", "")
        val poiName = intent.extras?.getString("poiName", "")

        val bundle = Bundle()
        bundle.putString("poiId", poiId)
        bundle.putString("latitude", latitude)
        bundle.putString("longitude", longitude)
        bundle.putString("height", height)
        bundle.putString("poiName", poiName)

        // The layout must already hold a NavHostFragment with this id, or the cast throws.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        // The start destination gets the bundle as its arguments, so the keys here must match the
        // ones that destination reads.
        navHost.navController.setGraph(R.navigation.nav_graph_meteogram, bundle)

    }

    override fun showActionImage(infoDisplayModel: ActionImageInfoDisplayModel?) {
        // A null model leaves the container untouched.
        infoDisplayModel ?: return
        // Both the model's action and the action button close this screen. The layout takes
        // core's model of the same fields.
        binding.actionImage.setInfoDisplayModel(
            with(infoDisplayModel) {
                CoreActionImageInfoDisplayModel(
                    screenName,
                    with(imageInfoDisplayModel) { CoreImageInfoDisplayModel(image, sideMargin, title, subtitle, description) },
                    Pair(
                        dualButtonDisplayModel.first?.let { CoreDefaultButtonDisplayModel(it.text) { it.action?.invoke() } },
                        dualButtonDisplayModel.second?.let { CoreDefaultButtonDisplayModel(it.text) { it.action?.invoke() } }
                    ),
                    hasToolbar,
                    showBack
                )
            }
        ) {
            finish()
        }
        binding.actionImage.dataBinding.actionButton.setOnClickListener {
            finish()
        }
        with(binding.actionContainer) {
            // Setting alpha to zero before showing the container keeps it from appearing fully
            // opaque before the fade begins.
            this.alpha = 0f
            this.show()
            AnimationHandler.fadeIn(this, 200)
        }
    }

}
