/*
 * Gathers many unrelated callback implementations in one class so that a single instance can serve
 * each interface. These cover conditional-request headers, a path suffix check, gradient
 * factories, a no-op idle model, Base64 decoding, event forwarding, profile-install logging,
 * StaticLayout creation, component factories and capture post-processing. Most methods are
 * stateless. The shared state is the static StaticLayout constructor cache, filled on the first
 * createLayout call and reused by every instance, and the per-instance type, which only create
 * reads. The apply step reads EXIF from JPEG data and derives the size, crop, rotation and
 * transform of the captured image.
 */
package app.imaging;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

import app.dispatch.ScanTask;

import app.idle.IdleListener;

import app.listener.ExtrasProvider;

import app.text.LayoutArgs;
import app.text.LayoutFactory;

import camera.CaptureException;
import camera.CapturedImage;

import capture.CaptureInput;
import capture.CaptureRequestInfo;

import captureconfig.CaptureConfigEntry;
import captureconfig.CaptureDefaults;
import captureconfig.ResultInfo;

import checks.Checks;

import codec.CodecException;

import com.huawei.wisesecurity.ucs.credential.outer.HACapability;

import components.InstanceFactory;
import components.RelativeCubicSegment;

import app.http.ConnectionHandle;

import contexts.ContextHolder;

import decoding.Decoder;

import exifdefaults.ExifDefaults;

import exifreader.ExifReader;

import graphics.ColorValue;
import graphics.GradientBrush;

import handlers.ComponentHandler;
import handlers.ComponentHandlerSet;

import imageinfo.ImageInfoWrapper;

import imageutil.ExifData;
import imageutil.MatrixHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.AppLogger;

import paths.PathSegments;
import paths.UrlPath;

import pathsupport.PathConstants;
import pathsupport.PathRoots;

import app.permission.PermissionHelper;

import processing.ProcessedPacket;

import profiling.ProfileInstallListener;

import quirks.QuirkList;

import reporting.ReportListener;

import reports.ReportInfo;
import reports.ReportRecord;

import results.DefaultCaptureResult;

import strings.StringReplacer;

import support.FormatUtils;
import app.ui5.Helpers;

import timing.TimeSource;

import tuples.ChildRoute;

/**
 * Every interface method works regardless of type; only create branches on it.
 */
public final class ImagingHelper implements ExtrasProvider, ScanTask, LayoutFactory, IdleListener, Decoder, HACapability, ProfileInstallListener, ReportListener, ConnectionHandle, InstanceFactory, TimeSource {
    /**
     * Becomes true after the first lookup attempt, even a failed one, so reflection is tried only
     * once for the class.
     */
    public static boolean layoutCtorResolved;
    /**
     * Cached 13-argument StaticLayout constructor; it is null after a failed lookup or a failed
     * invocation, and null sends createLayout to the public constructor.
     */
    public static Constructor staticLayoutCtor;
    /**
     * Set at construction; 21 makes create build a handler set, and any other value builds a
     * context holder.
     */
    public final int type;

    public ImagingHelper(int type) {
        this.type = type;
    }

    /**
     * Defaults to an empty string when nothing is stored, so both headers are always present,
     * possibly empty; the stored Last-Modified value is sent back as If-Modified-Since.
     */
    public static HashMap buildCacheHeaders(Context context) {
        HashMap hashMap = new HashMap();
        String string = PermissionHelper.getPreferences(context).getString("ETag_ucscomponent", "");
        String string2 = PermissionHelper.getPreferences(context).getString("Last-Modified_ucscomponent", "");
        hashMap.put("ETag", string);
        hashMap.put("If-Modified-Since", string2);
        return hashMap;
    }

    public static final boolean isNotClassFile(PathSegments path) {
        PathSegments root = PathRoots.ROOT;
        // Throws NullPointerException on a null path before any work is done.
        path.getClass();
        UrlPath separator = PathConstants.SEPARATOR;
        UrlPath bytes = path.bytes;
        // Tries the primary separator first and the alternate one only when the primary is absent,
        // then keeps what follows it; a separator-free path of size 2 with a drive letter is
        // treated as an empty name.
        int index = UrlPath.lastIndexOf(bytes, separator);
        if (index == -1) {
            index = UrlPath.lastIndexOf(bytes, PathConstants.ALT_SEPARATOR);
        }
        if (index != -1) {
            bytes = UrlPath.substring(bytes, index + 1, 0, 2);
        } else if (path.driveLetter() != null && bytes.size() == 2) {
            bytes = UrlPath.EMPTY;
        }
        // For example, a path ending in Foo.class gives the name Foo.class and the result false,
        // while a bare drive gives an empty name and the result true.
        return !StringReplacer.endsWith(bytes.toText(), ".class", true);
    }

    public static GradientBrush createDefaultLayout(List colors) {
        // Passes a null stop list and 1 as the last argument, where the other two factories pass
        // 0.
        return new GradientBrush(colors, null, 0L, 9187343241974906880L, 1);
    }

    public static GradientBrush createEmptyLayout(List colors) {
        // Each long packs two floats as raw bits, the first in the high 32 bits and the second in
        // the low 32, and the mask stops the low half from sign-extending; here start is (0, 0)
        // and end is (0, +infinity).
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new GradientBrush(colors, null, start, end, 0);
    }

    public static GradientBrush createFromPairs(ChildRoute[] pairs) {
        // Works on a copy, so the caller replacing array slots later does not affect the loops.
        ChildRoute[] copy = Arrays.copyOf(pairs, pairs.length);
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        int length = copy.length;
        List arrayList = new ArrayList(length);
        // Each pair's second element must be a ColorValue and its first a Number, or the casts
        // throw ClassCastException; both lists keep the same order, so stop i belongs to color i.
        for (int i = 0; i < length; i++) {
            arrayList.add(new ColorValue(((ColorValue) copy[i].second).value));
        }
        int length2 = copy.length;
        List arrayList2 = new ArrayList(length2);
        for (int i2 = 0; i2 < length2; i2++) {
            arrayList2.add(Float.valueOf(((Number) copy[i2].first).floatValue()));
        }
        return new GradientBrush(arrayList, arrayList2, start, end, 0);
    }

    @Override
    public final void start() {
        // The idle model ignores start, update and stop; each one only logs.
        AppLogger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final void update(long value) {
        AppLogger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final void stop() {
        AppLogger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final long currentTimeMillis() {
        // Wall-clock time, so the value can jump if the system clock changes.
        return System.currentTimeMillis();
    }

    @Override
    public final byte[] decode(String str) throws CodecException {
        try {
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' are read in place of '+' and '/'. Any
            // failure, such as malformed input, is rethrown as CodecException with a message built
            // from the cause.
            return Base64.decode(str, 8);
        } catch (Exception e) {
            throw new CodecException(com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2.o(e, Helpers.builder("Base64 decode fail : ")));
        }
    }

    @Override
    public final void onEvent(Context context, String str, ReportInfo reportInfo) {
        // Casting to ReportRecord makes other ReportInfo types throw; only its values map is
        // forwarded, with a constant 1 as the first argument.
        com.huawei.location.lite.common.report.b_2.c().d(1, str, ((ReportRecord) reportInfo).values);
    }

    @Override
    public final Map getExtras() {
        // Returns null rather than an empty map, so callers must handle null.
        return null;
    }

    @Override
    public final void onResult(int i, Serializable serializable) {
        String str;
        // Code 9 and every unlisted code share the empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are failures, logged as errors with the payload cast to Throwable, so
        // callers must pass a Throwable or null for them; every other code logs at debug level.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public final StaticLayout createLayout(LayoutArgs layoutArgs) {
        Constructor<StaticLayout> constructor;
        // The 13-argument StaticLayout constructor is looked up once and cached.
        if (layoutCtorResolved) {
            constructor = staticLayoutCtor;
        } else {
            layoutCtorResolved = true;
            try {
                staticLayoutCtor = StaticLayout.class.getConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
            } catch (NoSuchMethodException unused) {
                staticLayoutCtor = null;
                Log.e("StaticLayoutFactory", "unable to collect necessary constructor.");
            }
            constructor = staticLayoutCtor;
        }
        StaticLayout staticLayoutNewInstance = null;
        if (constructor != null) {
            try {
                // Uses start 0, a line spacing multiplier of 1.0 and an extra of 0.0, and adds the
                // text direction and max lines that the fallback constructor cannot take.
                staticLayoutNewInstance = constructor.newInstance(layoutArgs.text, 0, Integer.valueOf(layoutArgs.end), layoutArgs.paint, Integer.valueOf(layoutArgs.width), layoutArgs.alignment, layoutArgs.textDirection, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(layoutArgs.includePadding), layoutArgs.ellipsize, Integer.valueOf(layoutArgs.ellipsizedWidth), Integer.valueOf(layoutArgs.maxLines));
            } catch (IllegalAccessException unused2) {
                // A failed invocation clears the cache, and because the resolved flag stays true,
                // every later call goes straight to the fallback.
                staticLayoutCtor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            } catch (InstantiationException unused3) {
                staticLayoutCtor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            } catch (InvocationTargetException unused4) {
                staticLayoutCtor = null;
                Log.e("StaticLayoutFactory", "unable to call constructor");
            }
        }
        // When reflection produced no layout, the public constructor builds one without text
        // direction or a line limit.
        return staticLayoutNewInstance != null ? staticLayoutNewInstance : new StaticLayout(layoutArgs.text, 0, layoutArgs.end, layoutArgs.paint, layoutArgs.width, layoutArgs.alignment, 1.0f, 0.0f, layoutArgs.includePadding, layoutArgs.ellipsize, layoutArgs.ellipsizedWidth);
    }

    @Override
    public final Object create(RelativeCubicSegment container) {
        switch (this.type) {
            case 21:
                // Collects every ComponentHandler the container returns into one set; other types
                // wrap the container's Context instead.
                Set set = container.getAll(ComponentHandler.class);
                return new ComponentHandlerSet(set);
            default:
                return new ContextHolder((Context) container.get(Context.class));
        }
    }

    public final Object apply(Object obj) throws CaptureException {
        // Casting to CaptureInput makes any other input throw ClassCastException.
        CaptureInput captureInput = (CaptureInput) obj;
        CapturedImage image = captureInput.image;
        CaptureRequestInfo request = captureInput.request;
        ExifData exif;
        // Only JPEG frames are parsed for EXIF here; other formats continue with exif null.
        if (FormatUtils.isJpeg(image.getFormat())) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ExifDefaults defaults = ExifData.DEFAULTS;
                // Rewinds the first plane and copies its full capacity for the EXIF reader, then
                // rewinds again so later readers start from position 0.
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] bytes = new byte[buffer.capacity()];
                buffer.get(bytes);
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                exif = new ExifData(new ExifReader(stream));
                ((Buffer) image.getPlanes()[0].getBuffer()).rewind();
            } catch (IOException e) {
                throw new CaptureException("Failed to extract EXIF data.", e);
            }
        } else {
            exif = null;
        }
        // When the rotation quirk is present, crop, rotation and transform pass through unchanged,
        // just as for non-JPEG images.
        if ((ImageCaptureRotationOptionQuirk) QuirkList.QUIRKS.get(ImageCaptureRotationOptionQuirk.class) != null) {
            CaptureConfigEntry defaultEntry = CaptureDefaults.DEFAULT_ENTRY;
        } else if (FormatUtils.isJpeg(image.getFormat())) {
            Checks.checkNotNull(exif, "JPEG image must have exif.");
            Size size = new Size(image.getWidth(), image.getHeight());
            // The remaining rotation is the requested angle minus the one EXIF already records,
            // e.g. 90 requested with EXIF 0 leaves 90; when the normalized angle passes
            // isQuarterTurn, width and height swap, so 640x480 becomes 480x640.
            int rotation = request.rotationDegrees - exif.getRotationDegrees();
            Size rotatedSize;
            if (MatrixHelpers.isQuarterTurn(MatrixHelpers.normalizeDegrees(rotation))) {
                rotatedSize = new Size(size.getHeight(), size.getWidth());
            } else {
                rotatedSize = size;
            }
            // Maps the original bounds onto the rotated bounds; the crop is mapped through this
            // matrix, sorted so left<=right and top<=bottom after rotation, and rounded to whole
            // pixels.
            Matrix matrix = MatrixHelpers.getRectToRect(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()),
                    new RectF(0.0f, 0.0f, rotatedSize.getWidth(), rotatedSize.getHeight()), rotation, false);
            RectF rectF = new RectF(request.cropRect);
            matrix.mapRect(rectF);
            rectF.sort();
            Rect rect = new Rect();
            rectF.round(rect);
            // The packet reports the EXIF rotation, and its transform applies the request
            // transform first, then the rotation matrix.
            int exifRotation = exif.getRotationDegrees();
            Matrix transform = new Matrix(request.transform);
            transform.postConcat(matrix);
            // Capture metadata comes from the wrapped image info when there is one, otherwise from
            // a default result built with 10.
            ResultInfo resultInfo = image.getImageInfo() instanceof ImageInfoWrapper ? ((ImageInfoWrapper) image.getImageInfo()).result : new DefaultCaptureResult(10);
            image.getFormat();
            return new ProcessedPacket(image, exif, image.getFormat(), rotatedSize, rect, exifRotation, transform, resultInfo);
        }
        // On the pass-through path, crop, rotation and transform come straight from the request,
        // and size is the image's own.
        Rect cropRect = request.cropRect;
        ResultInfo resultInfo = image.getImageInfo() instanceof ImageInfoWrapper ? ((ImageInfoWrapper) image.getImageInfo()).result : new DefaultCaptureResult(10);
        int rotation = request.rotationDegrees;
        Matrix transform = request.transform;
        Size size = new Size(image.getWidth(), image.getHeight());
        if (FormatUtils.isJpeg(image.getFormat())) {
            Checks.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new ProcessedPacket(image, exif, image.getFormat(), size, cropRect, rotation, transform, resultInfo);
    }

    @Override
    public final boolean usesFallbackLineSpacing(StaticLayout staticLayout) {
        // Reports that no layout uses fallback line spacing.
        return false;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
}
