// Stands in for the desugared JDK library's List marker interface (Android's j$ runtime): java.util.List itself.
package j$.util;

public interface List<E> extends java.util.List<E> {
}
