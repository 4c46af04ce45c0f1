package es.zenritec.warnings;

public final class BuildConfig {
}
