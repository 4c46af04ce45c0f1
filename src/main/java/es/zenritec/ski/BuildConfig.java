package es.zenritec.ski;

public final class BuildConfig {
}
