package es.zenritec.search;

public final class BuildConfig {
}
