// Stand-in for nj.r_2, which no registry serves under this name: MLKit/Firebase component container (b returns the registered instance of a class).
package nj;

public interface r_2 {
    Object b(Class<?> type);
}
