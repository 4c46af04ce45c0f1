package es.zenritec.pollen;

public final class BuildConfig {
}
