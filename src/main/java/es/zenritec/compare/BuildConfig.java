package es.zenritec.compare;

public final class BuildConfig {
}
