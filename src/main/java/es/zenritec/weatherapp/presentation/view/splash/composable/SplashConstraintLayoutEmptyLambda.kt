package es.zenritec.weatherapp.presentation.view.splash.composable

/** Lambda for [androidx.constraintlayout.compose.ConstraintLayout]; invoking it throws. */
internal class SplashConstraintLayoutEmptyLambda : () -> Unit {

    override fun invoke() {
        // Every call ends in this exception. Nothing is returned or changed first.
        throw NullPointerException()
    }

}
