package es.zenritec.model.container

enum class ContainerType2() {
    /**
     * HOURLY is the default type for WeatherPointContainer.
     */
    HOURLY, DAILY, WARNING, FOOTER, HEADER
}
