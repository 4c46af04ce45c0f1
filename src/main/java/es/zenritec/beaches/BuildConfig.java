package es.zenritec.beaches;

public final class BuildConfig {
}
