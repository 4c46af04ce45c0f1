package es.zenritec.flu;

public final class BuildConfig {
}
