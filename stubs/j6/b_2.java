// Stand-in for j6.b_2, which no registry serves under this name: an R8-merged AndroidX closeable role of UcsSignHelper and AppSettingsHelper (close).
package j6;

public interface b_2 {
    default void close() {}
}
