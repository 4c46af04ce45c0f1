package es.zenritec.seasports;

public final class BuildConfig {
}
