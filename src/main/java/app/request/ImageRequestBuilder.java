/*
 * Collects image request settings in mutable fields and turns them into an ImageRequest through
 * build. build fills each unset value from ImageDefaults, from the context, or from a fixed
 * fallback. It also passes the caller's raw settings into ImageRequestOptions, and the second
 * constructor reads those back, so a rebuilt request applies defaults again instead of keeping
 * resolved values. The header builder and the tag holder are created lazily by their setters.
 * Lifecycle and the context-derived size defaults are carried over from a request only when the
 * context object is the same.
 */
package app.request;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import coil.memory.MemoryCache;

import app.collections.EmptyList;
import app.collections.MapUtils;

import kotlinx.coroutines.CoroutineDispatcher;

import app.dimension.DisplaySizeResolver;
import app.dimension.FixedSizeResolver;
import app.dimension.Pixels;
import app.dimension.PixelSizeResolver;
import app.dimension.Resolver;
import app.dimension.Size2;

import app.http.RequestHeaders;

import app.media.ImageDefaultsProvider;
import app.media.ImageUtils;

import app.scaling.Scale;
import app.scaling.ScaleFraction;

import app.scan.ScanDispatcher;

import app.ui5.ParamUtils;

import io.ktor.websocket.h0_2;

import java.util.LinkedHashMap;
import java.util.List;

import kz.taksiregion.client.R;

public final class ImageRequestBuilder {
    public final Context context;
    public ImageDefaults defaults;
    public Object data;
    public com.huawei.agconnect.crash.internal.g_2 tag;
    public MemoryCache.Key memoryCacheKey;
    public String diskCacheKey;
    /**
     * 0 means unset; build then takes defaults.precision.
     */
    public int precision;
    public List transformations;
    public Scale scale;
    /**
     * Created on the first setAuthorization call. While it is null, build uses
     * ImageUtils.DEFAULT_HEADERS.
     */
    public h0_2 headersBuilder;
    /**
     * Final and null in the context-only constructor, so only a builder made from an existing
     * request holds one. When it is null, build uses Headers.EMPTY.
     */
    public final LinkedHashMap headersMap;
    public final boolean allowConversion;
    /**
     * null means unset, and build then allows hardware (true).
     */
    public Boolean allowHardware;
    public final boolean allowFallback;
    /**
     * 0 means unset; build then takes defaults.diskCachePolicy.
     */
    public int diskCachePolicy;
    /**
     * Created lazily by setRetryHash. build reads its map field as a LinkedHashMap.
     */
    public ScanDispatcher tags;
    public Integer errorResId;
    public Integer placeholderResId;
    /**
     * Explicit resolver, which wins over defaultSizeResolver and over the display-size fallback.
     */
    public Resolver sizeResolver;
    /**
     * 0 means unset; build then tries defaultSizeMode and finally 2.
     */
    public int sizeMode;
    /**
     * null makes build search the context for a LifecycleOwner.
     */
    public Lifecycle lifecycle;
    /**
     * Defaults tied to the context. They are kept from a copied request only when the context is
     * the same, and setSizeResolver clears them.
     */
    public Resolver defaultSizeResolver;
    public int defaultSizeMode;

    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageDefaultsProvider.DEFAULTS;
        this.data = null;
        this.tag = null;
        this.memoryCacheKey = null;
        this.diskCacheKey = null;
        this.precision = 0;
        this.transformations = EmptyList.INSTANCE;
        this.scale = null;
        this.headersBuilder = null;
        this.headersMap = null;
        this.allowConversion = true;
        this.allowHardware = null;
        this.allowFallback = true;
        this.diskCachePolicy = 0;
        this.tags = null;
        this.errorResId = null;
        this.placeholderResId = null;
        this.sizeResolver = null;
        this.sizeMode = 0;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultSizeMode = 0;
    }

    public final ImageRequest build() {
        RequestHeaders builtHeaders;
        boolean hardwareAllowed;
        Resolver resolvedSizeResolver;
        Object requestData = this.data;
        // Missing data is replaced by NullRequestData.INSTANCE, so the request never receives null
        // as its data.
        if(requestData == null) {
            requestData = NullRequestData.INSTANCE;
        }
        Object finalData = requestData;
        com.huawei.agconnect.crash.internal.g_2 requestTag = this.tag;
        MemoryCache.Key requestMemoryCacheKey = this.memoryCacheKey;
        String requestDiskCacheKey = this.diskCacheKey;
        ImageDefaults currentDefaults = this.defaults;
        Bitmap.Config bitmapConfig = currentDefaults.bitmapConfig;
        int resolvedPrecision = this.precision;
        // Example: with precision left at 0, the value from currentDefaults is used instead.
        if(resolvedPrecision == 0) {
            resolvedPrecision = currentDefaults.precision;
        }
        List requestTransformations = this.transformations;
        Scale resolvedScale = this.scale;
        if(resolvedScale == null) {
            resolvedScale = currentDefaults.scale;
        }
        h0_2 builder = this.headersBuilder;
        // Headers come from the builder's d() result. If there is no builder, or d() returns null,
        // ImageUtils.DEFAULT_HEADERS is used.
        if(builder == null) {
            builtHeaders = null;
        }
        else {
            builtHeaders = builder.d();
        }
        if(builtHeaders == null) {
            builtHeaders = ImageUtils.DEFAULT_HEADERS;
        }
        else {
            Bitmap.Config[] bitmapConfigs = ImageUtils.BITMAP_CONFIGS;
        }
        LinkedHashMap headerEntries = this.headersMap;
        Headers headers = null;
        if(headerEntries != null) {
            headers = new Headers(ParamUtils.toReadOnlyMap(headerEntries));
        }
        if(headers == null) {
            headers = Headers.EMPTY;
        }
        Boolean hardware = this.allowHardware;
        if(hardware == null) {
            // getClass() on currentDefaults throws NullPointerException when defaults is null,
            // before any value is read from it.
            currentDefaults.getClass();
            hardwareAllowed = true;
        }
        else {
            hardwareAllowed = hardware.booleanValue();
        }
        currentDefaults.getClass();
        // The memory cache policy, network cache policy and all four dispatchers below come only
        // from the defaults; the builder has no field that overrides them.
        int memoryCachePolicy = currentDefaults.memoryCachePolicy;
        int resolvedDiskCachePolicy = this.diskCachePolicy;
        if(resolvedDiskCachePolicy == 0) {
            resolvedDiskCachePolicy = currentDefaults.diskCachePolicy;
        }
        int networkCachePolicy = currentDefaults.networkCachePolicy;
        CoroutineDispatcher interceptorDispatcher = currentDefaults.interceptorDispatcher;
        CoroutineDispatcher fetcherDispatcher = currentDefaults.fetcherDispatcher;
        CoroutineDispatcher decoderDispatcher = currentDefaults.decoderDispatcher;
        CoroutineDispatcher transformationDispatcher = currentDefaults.transformationDispatcher;
        Lifecycle resolvedLifecycle = this.lifecycle;
        if(resolvedLifecycle == null) {
            // Unwrap context wrappers until a lifecycle owner is found.
            Context currentContext = this.context;
            // If the chain ends in a context that is neither a LifecycleOwner nor a
            // ContextWrapper, or the owner returns a null lifecycle, GlobalLifecycle.INSTANCE is
            // used. For example, a ContextWrapper around a LifecycleOwner is unwrapped once, and
            // that owner's lifecycle is taken.
            while(true) {
                if(currentContext instanceof LifecycleOwner) {
                    resolvedLifecycle = ((LifecycleOwner)currentContext).getLifecycle();
                }
                else if(currentContext instanceof ContextWrapper) {
                    currentContext = ((ContextWrapper)currentContext).getBaseContext();
                    continue;
                }
                else {
                    resolvedLifecycle = null;
                }
                if(resolvedLifecycle == null) {
                    resolvedLifecycle = GlobalLifecycle.INSTANCE;
                }
                break;
            }
        }
        // Resolution order is the explicit resolver, then defaultSizeResolver, then a new
        // DisplaySizeResolver for this context.
        Resolver explicitResolver = this.sizeResolver;
        if(explicitResolver == null) {
            resolvedSizeResolver = this.defaultSizeResolver;
            if(resolvedSizeResolver == null) {
                resolvedSizeResolver = new DisplaySizeResolver(this.context);
            }
        }
        else {
            resolvedSizeResolver = explicitResolver;
        }
        // Resolution order is the explicit mode, then defaultSizeMode, then 2. For example, after
        // setSizeResolver both are 0, so the request gets 2.
        int resolvedSizeMode = this.sizeMode;
        if(resolvedSizeMode == 0) {
            resolvedSizeMode = this.defaultSizeMode;
            if(resolvedSizeMode == 0) {
                if(explicitResolver instanceof PixelSizeResolver) {
                    PixelSizeResolver pixelResolver = (PixelSizeResolver)explicitResolver;
                }
                resolvedSizeMode = 2;
            }
        }
        ScanDispatcher tagsBuilder = this.tags;
        Tags requestTags = null;
        // Tags are wrapped in a read-only view of the holder's map. With no holder, Tags.EMPTY is
        // used.
        if(tagsBuilder != null) {
            requestTags = new Tags(ParamUtils.toReadOnlyMap(((LinkedHashMap)tagsBuilder.map)));
        }
        if(requestTags == null) {
            requestTags = Tags.EMPTY;
        }
        Integer errorRes = this.errorResId;
        Integer placeholderRes = this.placeholderResId;
        // ImageRequestOptions receives the raw fields, which may still be null or 0, rather than
        // the resolved values. The copy constructor reads these back, so defaults are applied
        // again on the next build.
        return new ImageRequest(this.context, finalData, requestTag, requestMemoryCacheKey, requestDiskCacheKey, bitmapConfig, resolvedPrecision, requestTransformations, resolvedScale, builtHeaders, headers, this.allowConversion, hardwareAllowed, false, this.allowFallback, memoryCachePolicy, resolvedDiskCachePolicy, networkCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, resolvedLifecycle, resolvedSizeResolver, resolvedSizeMode, requestTags, errorRes, placeholderRes, new ImageRequestOptions(this.sizeResolver, this.sizeMode, this.scale, this.precision, this.allowHardware, this.diskCachePolicy), this.defaults);
    }

    /**
     * Creates the header builder on first use, then passes the Authorization name and value to its
     * g method.
     */
    public final void setAuthorization(String value) {
        h0_2 builder = this.headersBuilder;
        if(builder == null) {
            builder = new h0_2(1);
            this.headersBuilder = builder;
        }
        builder.g("Authorization", value);
    }

    /**
     * Always uses R.drawable.ic_avatar.
     */
    public final void setErrorResId() {
        this.errorResId = R.drawable.ic_avatar;
    }

    /**
     * Always uses R.drawable.ic_avatar.
     */
    public final void setPlaceholderResId() {
        this.placeholderResId = R.drawable.ic_avatar;
    }

    /**
     * Creates the tag holder on first use, then stores the value under the key retry_hash. A later
     * call replaces the earlier entry, because LinkedHashMap.put overwrites an existing key.
     */
    public final void setRetryHash(Integer retryHash) {
        ScanDispatcher tagsBuilder = this.tags;
        if(tagsBuilder == null) {
            tagsBuilder = new ScanDispatcher(11);
            this.tags = tagsBuilder;
        }
        ((LinkedHashMap)tagsBuilder.map).put("retry_hash", new RequestDataEntry(retryHash));
    }

    public final void setSizeDefault() {
        // Sets only the scale field, to ScaleFraction(100); the size resolver and size mode are
        // left unchanged.
        this.scale = new ScaleFraction(100);
    }

    public final void setSizeResolver(int width, int height) {
        // Sets a fixed resolver in pixels, for example 200 by 100 from setSizeResolver(200, 100).
        // It also clears the lifecycle and the context-derived defaults, so build resolves the
        // lifecycle from the context again and the size mode falls back to 2 unless sizeMode is
        // set.
        this.sizeResolver = new FixedSizeResolver(new Size2(new Pixels(width), new Pixels(height)));
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultSizeMode = 0;
    }

    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.tag = request.tag;
        this.memoryCacheKey = request.memoryCacheKey;
        this.diskCacheKey = request.diskCacheKey;
        // Precision, scale, allowHardware, diskCachePolicy, sizeResolver and sizeMode are read
        // from request.options. That object holds the caller's raw settings, not the values
        // resolved by build.
        this.precision = request.options.precision;
        this.transformations = request.transformations;
        this.scale = request.options.scale;
        // A header builder is recovered from the request's built headers through h(). Headers and
        // tags are rebuilt from MapUtils.copyOf of the request's maps.
        this.headersBuilder = request.headersBuilder.h();
        this.headersMap = MapUtils.copyOf(request.headers.map);
        this.allowConversion = request.allowConversion;
        this.allowHardware = request.options.allowHardware;
        this.allowFallback = request.allowFallback;
        this.diskCachePolicy = request.options.diskCachePolicy;
        ScanDispatcher tagsBuilder = new ScanDispatcher();
        tagsBuilder.map = MapUtils.copyOf(request.tags.map);
        this.tags = tagsBuilder;
        this.errorResId = request.errorResId;
        this.placeholderResId = request.placeholderResId;
        this.sizeResolver = request.options.sizeResolver;
        this.sizeMode = request.options.sizeMode;
        // Context-bound values are only reused when the context is unchanged.
        if(request.context == context) {
            this.lifecycle = request.lifecycle;
            this.defaultSizeResolver = request.defaultSizeResolver;
            this.defaultSizeMode = request.defaultSizeMode;
            return;
        }
        // A different context object, compared by identity, clears these values. build then
        // derives the lifecycle and the display-size resolver from the new context.
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultSizeMode = 0;
    }
}
