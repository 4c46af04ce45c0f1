package es.zenritec.permissions;

public final class BuildConfig {
}
