package es.zenritec.didomi;

public final class BuildConfig {
}
