/*
 * A WrapperState subtype that carries one boolean flag, set at construction.
 */
package app.hint;

public final class FlagWrapper extends WrapperState {
  public final boolean flag;

  public FlagWrapper(boolean flag) {
    this.flag = flag;
  }
}
