package es.zenritec.coasts;

public final class BuildConfig {}
