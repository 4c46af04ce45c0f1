package es.zenritec.reservoir;

public final class BuildConfig {
}
