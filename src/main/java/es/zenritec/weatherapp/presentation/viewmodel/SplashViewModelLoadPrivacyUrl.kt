package es.zenritec.weatherapp.presentation.viewmodel

internal suspend fun SplashViewModel.loadPrivacyUrl() {
    // Success and error are both routed through the same handler
    val onPrivacyUrl = { url: String? ->
        if (url.isNullOrEmpty().not()) {
            // Only a non-empty URL is forwarded; errors and empty values are dropped silently.
            onLoadPrivacyUrlComplete(url)
        }
    }
    configurationUseCase.getStringDBByKey(
        "privacy_policy_url",
        createSubscriber(
            { url: String? -> onPrivacyUrl(url) }, { _: Throwable? -> onPrivacyUrl(null) }
        )
    )
}
