/*
 * Names the four splash-screen layout targets, three gradients and a sponsor area, as a closed set
 * that exhaustive when branches can cover.
 */
package es.zenritec.weatherapp.presentation.model

sealed class SplashConstraintType {
    data object FirstGradient : SplashConstraintType()
    data object SecondGradient : SplashConstraintType()
    data object ThirdGradient : SplashConstraintType()
    data object SplashSponsor : SplashConstraintType()
}
