package es.zenritec.favorite;

public final class BuildConfig {
}
