package es.zenritec.recent;

public final class BuildConfig {
}
