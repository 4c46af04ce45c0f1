package es.zenritec.tide;

public final class BuildConfig {
}
