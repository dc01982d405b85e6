/*
 * Comparator whose ordering is chosen by kind when it is built, with argument holding what that
 * ordering needs: a SimpleDateFormat for kind 0, an array of key functions for kind 1, a g_2 for
 * kind 2, or a Comparison for any other kind. The type of argument must match kind, or compare
 * throws ClassCastException.
 */
package app.files;

import ai.g_2;

import android.media.MediaCodec;

import app.surface.SurfaceRequestHost;

import app.cargo.create.q1_2;

import h0.j_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Comparator;

import sorting.Comparison;

import kotlin.jvm.functions.Function1;

public final class FileComparator implements Comparator {

    public final int kind;

    public final Object argument;

    public FileComparator(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        // i2 starts at -1 so that case 0 can return it unchanged when the first file is newer;
        // case 2 overwrites it.
        int i2 = -1;
        switch (this.kind) {
            case 0:
                // Newest file first.
                File file = (File) obj;
                File file2 = (File) obj2;
                long firstTime = ApiCallTracingBlock.parseTimestamp(file.getName(), (SimpleDateFormat) this.argument);
                long secondTime = ApiCallTracingBlock.parseTimestamp(file2.getName(), (SimpleDateFormat) this.argument);
                // Example: first=200 and second=100 give 100-200 < 0, so -1 is kept and the newer
                // first file sorts first; 100 and 200 give 1, and equal times give 0.
                if (firstTime != secondTime) {
                    if (secondTime - firstTime > 0) {
                        i2 = 1;
                    }
                } else {
                    i2 = 0;
                }
                return i2;
            case 1:
                // Tries each function's key in order and compares the pair with compareNullable;
                // the first nonzero result decides, so an empty array or all-equal keys return 0.
                for (Function1 intentHandler : (Function1[]) this.argument) {
                    int compareNullable = SurfaceRequestHost.compareNullable((Comparable) intentHandler.invoke(obj), (Comparable) intentHandler.invoke(obj2));
                    if (compareNullable != 0) {
                        return compareNullable;
                    }
                }
                return 0;
            case 2:
                // Orders by container class: q1_2 first, MediaCodec last, everything else in between.
                j_2 codecInfo = (j_2) obj;
                j_2 codecInfo2 = (j_2) obj2;
                ((g_2) this.argument).getClass();
                // Ranks are q1_2 = 0, any other class = 1 and MediaCodec = 2, and the result is
                // the difference; for example MediaCodec against q1_2 gives 2, so MediaCodec sorts
                // after it.
                Class cls = codecInfo.a.j;
                if (cls == MediaCodec.class) {
                    i2 = 2;
                } else if (cls == q1_2.class) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                Class cls2 = codecInfo2.a.j;
                if (cls2 == MediaCodec.class) {
                    i = 2;
                } else if (cls2 != q1_2.class) {
                    i = 1;
                }
                return i2 - i;
            default:
                // Any kind other than 0, 1 or 2 hands the pair to the Comparison and unboxes its
                // Number result.
                return ((Number) ((Comparison) this.argument).invoke(obj, obj2)).intValue();
        }
    }
}
