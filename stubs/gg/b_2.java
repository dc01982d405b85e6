// Stand-in for gg.b_2, which no registry serves under this name: the lifecycle pair (a = start, b = stop) of an R8-merged SDK role of UcsSignHelper.
package gg;

public interface b_2 {
    default void a() {}
    default void b() {}
}
