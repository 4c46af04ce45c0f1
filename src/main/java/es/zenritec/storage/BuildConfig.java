package es.zenritec.storage;

public final class BuildConfig {
}
