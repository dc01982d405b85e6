/*
 * Single-method contract that looks up the value held for a ScopeHolder key.
 */
package app.coroutine4;

public interface PolicyResolver {
    Object resolve(ScopeHolder stateDependency);
}
