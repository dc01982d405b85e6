/*
 * Empty abstract class with no fields or methods.
 */
package app.model3;

public abstract class SwitchMapHolder {
}
