package es.zenritec.historic;

public final class BuildConfig {
}
