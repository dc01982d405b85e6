// Stands in for the desugared JDK library's List default-method companion (Android's j$ runtime): the java.util.List defaults.
package j$.util;

import java.util.Comparator;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class List$_CC {
    private List$_CC() {
    }

    /**
     * Unlike the JDK default, a null operator on an empty list throws nothing.
     */
    public static <E> void $default$replaceAll(java.util.List<E> list, UnaryOperator<E> operator) {
        ListIterator<E> it = list.listIterator();
        while (it.hasNext()) {
            it.set(operator.apply(it.next()));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E> void $default$sort(java.util.List<E> list, Comparator<? super E> comparator) {
        Object[] array = list.toArray();
        java.util.Arrays.sort(array, (Comparator) comparator);
        ListIterator<E> it = list.listIterator();
        for (Object e : array) {
            it.next();
            it.set((E) e);
        }
    }
}
