package app.reflect2;

import app.javamodel.JavaElement;

/**
 * Base type for JavaElement implementations. It adds no state or methods.
 */
public abstract class ReflectValue implements JavaElement {
}
