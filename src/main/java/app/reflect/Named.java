package app.reflect;

/**
 * A declaration that holds members: a class or a package.
 */
public interface Named {
}
