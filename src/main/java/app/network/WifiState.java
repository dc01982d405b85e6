package app.network;

/**
 * Connected over Wifi, which counts as not expensive.
 */
public final class WifiState extends NetworkState {

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WifiState)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // All WifiState instances are equal, so they share one constant hash.
    return 1237;
  }

  @Override
  public String toString() {
    return "Wifi(isExpensive=false)";
  }
}
