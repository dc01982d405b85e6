/*
 * List helpers for dropping nulls and joining elements into text, plus two throwing helpers.
 * joinToString routes any failure through rethrow, so the original throwable leaves unchanged and
 * unwrapped, whether checked or not.
 */
package app.util4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils {
    public static final ArrayList filterNotNull(ArrayList list) {
        // The copy is sized to the input and keeps element order; [a, null, b] gives [a, b].
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Flag bit 1 replaces separator with ", " and bit 32 drops intentHandler; flags 33 with [1,
     * 'x'] gives "1, x".
     */
    public static String joinToString(List list, String separator, Function1 intentHandler, int flags) {
        try {
            if ((flags & 1) != 0) {
                separator = ", ";
            }
            if ((flags & 32) != 0) {
                intentHandler = null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int size = ((Collection) list).size();
            int index = 0;
            int count = 0;
            while (index < size) {
                Object obj = list.get(index);
                count++;
                // The separator goes before every element except the first, so an empty list
                // leaves the builder as it started.
                if (count > 1) {
                    builder.append(separator);
                }
                if (intentHandler != null) {
                    // A given intentHandler takes precedence for every element, null ones
                    // included, and its result must be a CharSequence or the cast throws.
                    builder.append((CharSequence) intentHandler.invoke(obj));
                } else if (obj instanceof CharSequence) {
                    builder.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    builder.append(((Character) obj).charValue());
                } else {
                    // Any other element, null included, is added through String.valueOf, so null
                    // appears as "null".
                    builder.append(String.valueOf(obj));
                }
                index++;
            }
            builder.append("");
            String result = builder.toString();
            return result;
        } catch (Throwable thrown) {
            // rethrow always throws, and the throw keyword only satisfies its RuntimeException
            // return type.
            throw rethrow(thrown);
        }
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through it as is.
        throw (T) thrown;
    }
}
