package es.zenritec.core;

public final class BuildConfig {
}
