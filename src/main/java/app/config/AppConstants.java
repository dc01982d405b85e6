package app.config;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Each value is computed on its first get rather than at class load.
 */
public abstract class AppConstants {

    public static final Lazy gdprPolicy = LazyKt.lazy(new app.screens.ScreenFactory(25));

    public static final Lazy appLanguage = LazyKt.lazy(new app.screens.ScreenFactory(29));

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

    public static final Lazy config10 = LazyKt.lazy(new app.screens.ScreenFactory(26));

    public static final Lazy config11;

    /**
     * API host that App puts into BaseUrlHolder at start. A run or a test points it at another
     * server with the system property app.apiUrl; the default is the placeholder host.
     */
    public static final String apiUrl = System.getProperty("app.apiUrl", "https://stage-app0.service.example/");

    /**
     * Passed to TileSources as its secure flag.
     */
    public static final boolean featureFlag = false;

    /**
     * Analytics key; a placeholder, so it stays null.
     */
    public static final String appMetricaApiKey = null;

    /**
     * Support-chat credentials read by MainActivity; the chat starts only when all three are set.
     */
    public static final String chatAppId;

    public static final String chatAppKey;

    public static final String chatHost;

    static {
        LazyKt.lazy(new app.screens.ScreenFactory(27));
        LazyKt.lazy(new app.screens.ScreenFactory(28));
        config11 = LazyKt.lazy(new app.screens.ScreenFactory(27));
        chatAppId = (String) freshchatAppId.getValue();
        chatAppKey = (String) freshchatAppKey.getValue();
        chatHost = (String) freshchatDomain.getValue();
    }
}
