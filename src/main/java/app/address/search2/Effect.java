/*
 * Empty abstract base type for effects in this search package.
 */
package app.address.search2;


public abstract class Effect {
}
