package es.zenritec.ads;

public final class BuildConfig {
}
