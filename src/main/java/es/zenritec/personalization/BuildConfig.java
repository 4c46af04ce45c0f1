package es.zenritec.personalization;

public final class BuildConfig {
}
