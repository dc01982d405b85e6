package app.config;

import screens.ScreenConfigFactory;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Each value is computed on its first get rather than at class load.
 */
public abstract class AppConstants {

    public static final Lazy gdprPolicy = LazyKt.lazy(new ScreenConfigFactory(25));

    public static final Lazy appLanguage = LazyKt.lazy(new ScreenConfigFactory(29));

    public static final Lazy mapTileUrl = LazyKt.lazy(new ScreenFactory(0));

    public static final Lazy languageCode = LazyKt.lazy(new ScreenFactory(1));

    /**
     * Uses the same selector as mapTileUrl, so both always yield the same URL string.
     */
    public static final Lazy mapTileUrlFallback = LazyKt.lazy(new ScreenFactory(0));

    public static final Lazy freshchatAppId = LazyKt.lazy(new ScreenFactory(2));

    public static final Lazy freshchatAppKey = LazyKt.lazy(new ScreenFactory(3));

    public static final Lazy freshchatDomain = LazyKt.lazy(new ScreenFactory(4));

    public static final Lazy analyticsEnabled = LazyKt.lazy(new ScreenFactory(5));

    public static final Lazy config10 = LazyKt.lazy(new ScreenConfigFactory(26));

    public static final Lazy config11;

    static {
        LazyKt.lazy(new ScreenConfigFactory(27));
        LazyKt.lazy(new ScreenConfigFactory(28));
        config11 = LazyKt.lazy(new ScreenConfigFactory(27));
    }
}
