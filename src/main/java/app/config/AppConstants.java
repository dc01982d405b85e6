package app.config;

import screens.ScreenConfigFactory;

import kotlin.Lazy;

import core.ResultKt;

/**
 * Each value is computed on its first get rather than at class load.
 */
public abstract class AppConstants {

    public static final Lazy gdprPolicy = ResultKt.lazy(new ScreenConfigFactory(25));

    public static final Lazy appLanguage = ResultKt.lazy(new ScreenConfigFactory(29));

    public static final Lazy mapTileUrl = ResultKt.lazy(new ScreenFactory(0));

    public static final Lazy languageCode = ResultKt.lazy(new ScreenFactory(1));

    /**
     * Uses the same selector as mapTileUrl, so both always yield the same URL string.
     */
    public static final Lazy mapTileUrlFallback = ResultKt.lazy(new ScreenFactory(0));

    public static final Lazy freshchatAppId = ResultKt.lazy(new ScreenFactory(2));

    public static final Lazy freshchatAppKey = ResultKt.lazy(new ScreenFactory(3));

    public static final Lazy freshchatDomain = ResultKt.lazy(new ScreenFactory(4));

    public static final Lazy analyticsEnabled = ResultKt.lazy(new ScreenFactory(5));

    public static final Lazy config10 = ResultKt.lazy(new ScreenConfigFactory(26));

    public static final Lazy config11;

    static {
        ResultKt.lazy(new ScreenConfigFactory(27));
        ResultKt.lazy(new ScreenConfigFactory(28));
        config11 = ResultKt.lazy(new ScreenConfigFactory(27));
    }
}
