/*
 * Builds two maps, once at class load, from qualifier names to TypeQualifiers defaults.
 * NOT_NULL_DEFAULTS has three entries, each applying to all five targets: field, method return
 * type, value parameter, type parameter bounds and type use. NULLABLE_DEFAULTS is that map plus
 * two entries limited to value parameters. NULL_VALUE is always null.
 */
package app.reflect.annotations;

import app.collections.ItemsHelper;
import app.collections.MapHelpers;
import app.names.QualifierName;
import app.nullability.NullabilityQualifier;
import app.nullability.QualifierHolder;
import app.result.ChildRoute;
import app.ui5.Helpers;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityDefaults {
    public static final Object NOT_NULL_DEFAULTS;
    public static final LinkedHashMap NULLABLE_DEFAULTS;
    public static final Object NULL_VALUE;

    static {
        QualifierTarget[] qualifierTarget2 = {QualifierTarget.FIELD, QualifierTarget.METHOD_RETURN_TYPE, QualifierTarget.VALUE_PARAMETER, QualifierTarget.TYPE_PARAMETER_BOUNDS, QualifierTarget.TYPE_USE};
        // This single list of five targets is shared by all three entries of the first map.
        List allTargets = ItemsHelper.listOf(qualifierTarget2);
        List valueParameterTargets = Helpers.listOf(QualifierTarget.VALUE_PARAMETER);
        NULL_VALUE = null;
        ChildRoute[] childRouteArr = new ChildRoute[3];
        QualifierName qualifierName = RelativeVerticalSegment.NOT_NULL_VALUE_PARAMETER;
        NullabilityQualifier nullabilityQualifier = NullabilityQualifier.NOT_NULL;
        Collection allTargetsCollection = (Collection) allTargets;
        childRouteArr[0] = new ChildRoute(qualifierName, new TypeQualifiers(new QualifierHolder(nullabilityQualifier), allTargetsCollection, false));
        childRouteArr[1] = new ChildRoute(RelativeVerticalSegment.NOT_NULL_DEFAULT, new TypeQualifiers(new QualifierHolder(nullabilityQualifier), allTargetsCollection, false));
        // Unlike the two entries before it, this one uses FORCE_FLEXIBILITY and the three-argument
        // TypeQualifiers constructor.
        childRouteArr[2] = new ChildRoute(RelativeVerticalSegment.FLEXIBLE_DEFAULT, new TypeQualifiers(new QualifierHolder(NullabilityQualifier.FORCE_FLEXIBILITY), allTargetsCollection));
        Map mapOf = MapHelpers.mapOf(childRouteArr);
        NOT_NULL_DEFAULTS = mapOf;
        Collection valueParameterCollection = (Collection) valueParameterTargets;
        ChildRoute[] childRouteArr2 = new ChildRoute[2];
        // nullabilityQualifier still holds NOT_NULL here, so this entry carries that qualifier,
        // applied only to value parameters.
        childRouteArr2[0] = new ChildRoute(RelativeVerticalSegment.NULLABLE_DEFAULT, new TypeQualifiers(new QualifierHolder(nullabilityQualifier), valueParameterCollection));
        childRouteArr2[1] = new ChildRoute(RelativeVerticalSegment.NULLABLE_TYPE_USE, new TypeQualifiers(new QualifierHolder(NullabilityQualifier.NULLABLE), valueParameterCollection));
        // MapHelpers.plus joins the three not-null entries with the two value-parameter entries.
        // NOT_NULL_DEFAULTS itself is left as built.
        NULLABLE_DEFAULTS = MapHelpers.plus(mapOf, MapHelpers.mapOf(childRouteArr2));
    }
}
