package es.zenritec.weather;

public final class BuildConfig {
}
