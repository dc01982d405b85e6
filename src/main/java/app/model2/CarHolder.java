/*
 * Interface for types that expose a CarUiModel; DrawRoute implements it.
 */
package app.model2;

public interface CarHolder {
    CarUiModel getCar();
}
