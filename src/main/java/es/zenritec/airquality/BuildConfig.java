package es.zenritec.airquality;

public final class BuildConfig {
}
