package es.zenritec.moon;

public final class BuildConfig {
}
