package es.zenritec.remoteconfig;

public final class BuildConfig {
}
