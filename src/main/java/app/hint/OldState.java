package app.hint;

/**
 * A singleton OrderStateMarker whose text form is "Old".
 */
public final class OldState implements OrderStateMarker {

  public static final OldState INSTANCE = new OldState();

  public final boolean equals(Object obj) {
    if (this != obj) {
      // Equality goes by type, so any OldState instance equals another, not only INSTANCE. The
      // fixed hashCode agrees with this.
      if (obj instanceof OldState) {
        return true;
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    return -275967825;
  }

  public final String toString() {
    return "Old";
  }
}
