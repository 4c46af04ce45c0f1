package es.zenritec.notifications;

public final class BuildConfig {
}
