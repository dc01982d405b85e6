// Stand-in for rt.b_2, which no registry serves under this name: an R8-merged byte-array encoder role (q turns bytes into text).
package rt;

public interface b_2 {
    String q(byte[] bytes);
}
