package es.zenritec.user;

public final class BuildConfig {
}
