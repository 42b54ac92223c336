package eu.kanade.tachiyomi.core;

public final class BuildConfig {
}
