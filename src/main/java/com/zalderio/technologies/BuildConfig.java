package com.zalderio.technologies;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
