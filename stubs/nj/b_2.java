// Stand-in for nj.b_2, which no registry serves under this name: MLKit/Firebase component factory role (l builds the component from the registrar).
package nj;

public interface b_2 {
    Object l(r_2 registrar);
}
