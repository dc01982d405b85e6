package app.hint;

/**
 * A WrapperState subtype that carries one boolean flag, set at construction.
 */
public final class ToggleWrapper extends WrapperState {
  public final boolean flag;

  public ToggleWrapper(boolean flag) {
    this.flag = flag;
  }
}
