package es.zenritec.pss;

public final class BuildConfig {
}
