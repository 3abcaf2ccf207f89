package com.evvolix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.evvolix.pam17";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "rse2017";
    public static final int VERSION_CODE = 28;
    public static final String VERSION_NAME = "4.28";
    public static final boolean PUSH_MESSAGES = true;
}
