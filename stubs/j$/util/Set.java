// Stands in for the desugared JDK library's Set marker interface (Android's j$ runtime): java.util.Set itself.
package j$.util;

public interface Set<E> extends java.util.Set<E> {
}
