/*
 * Lists three parameter shapes: a single collection, a non-generic object and a generic object.
 */
package app.reflect.annotations;

public enum ParameterKind {
    ONE_COLLECTION_PARAMETER,
    OBJECT_PARAMETER_NON_GENERIC,
    OBJECT_PARAMETER_GENERIC
}
