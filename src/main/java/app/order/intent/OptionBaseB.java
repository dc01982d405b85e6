/*
 * Empty abstract base that ClassOption extends; it declares no members.
 */
package app.order.intent;

public abstract class OptionBaseB {
}
