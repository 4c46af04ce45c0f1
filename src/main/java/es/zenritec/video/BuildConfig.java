package es.zenritec.video;

public final class BuildConfig {
}
