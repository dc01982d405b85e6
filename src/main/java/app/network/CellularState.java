/*
 * Field-less network state: every CellularState equals every other, so all share hash 1231 and one
 * fixed text.
 */
package app.network;

/**
 * Connected over cellular data, which counts as expensive.
 */
public final class CellularState extends NetworkState {


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CellularState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1231;
  }

  @Override
  public String toString() {
    return "Cellular(isExpensive=true)";
  }

}
