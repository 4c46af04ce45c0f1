package es.zenritec.filters;

public final class BuildConfig {
}
