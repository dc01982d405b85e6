/*
 * Empty abstract base that marks subclasses as JavaElement instances.
 */
package app.reflect2;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public abstract class ReflectValue implements JavaElement {
}
