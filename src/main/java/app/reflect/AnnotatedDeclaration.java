/*
 * Marker for declarations; adds nothing beyond the annotations of Annotated.
 */
package app.reflect;

public interface AnnotatedDeclaration extends Annotated {

}
