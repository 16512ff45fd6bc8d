package com.ixnovio.defensekris;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
