/*
 * Three kinds of model entry: a property, a backing field or a delegate field.
 */
package app.metadata;

public enum ModelKind {
  PROPERTY,

  BACKING_FIELD,

  DELEGATE_FIELD,
}
