/*
 * Variance of a type argument or parameter: invariant, in or out.
 */
package app.reflect;

public enum Variance {

    INVARIANT,

    IN,

    OUT

}
