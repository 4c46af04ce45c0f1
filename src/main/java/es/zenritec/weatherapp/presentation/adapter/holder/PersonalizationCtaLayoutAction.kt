package es.zenritec.weatherapp.presentation.adapter.holder

// Always fails when invoked
class PersonalizationCtaLayoutAction {
    operator fun invoke() { throw NullPointerException() }
}
