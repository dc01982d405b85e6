/*
 * Type view: nullability mark, classifier and type arguments, plus its annotations.
 */
package app.reflect;

import java.util.List;

public interface ReturnTypeInfo extends Annotated {

    boolean isMarkedNullable();

    Classifier getClassifier();

    List getTypeArguments();

}
