/*
 * Shows an animated switch section and resolves a JavaType for a type description. toggleSwitch
 * passes visible and a content lambda built from onSwitchClick, enabled and checked to
 * androidx.compose.animation.b_2.e, then stores a SwitchContentFactory in the scope. toJavaType
 * collects the type arguments and looks the classifier up in one of four JavaTypeCache caches,
 * chosen by nullability and by whether arguments exist. Only on a miss does it resolve through the
 * module, wrapping nullable results with JavaTypeConverter.toNullable.
 */
package app.ui.controls

import app.cargo.ui.JavaTypeConverter
import app.dispatch.ArgumentListMapper
import app.reflect.ReturnTypeInfo
import app.reflect.TypeProjection
import app.settings4.AppSettingsHelper
import app.ui5.contextualSerializer
import app.ui5.serializerForClass
import app.ui5.typeArgumentSerializers
import app.collections.CollectionSizeUtils
import r00.AutoApplyBanner
import r00.SwitchContentFactory
import functions.IntentHandler
import lambdas.ComposableLambdaFactory
import platform.TypeClassifiers
import results.ErrorTypeMarker
import types.JavaType
import types.JavaTypeCache
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Z
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.t
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun toggleSwitch(
    checked: Boolean,
    visible: Boolean,
    enabled: Boolean,
    onSwitchClick: IntentHandler,
    composer: Composer,
    changed: Int,
){
    composer.Z(-1535326766)
    // Slots hold checked 2/4, visible 16/32, enabled 128/256 and onSwitchClick 1024/2048; the
    // 1171/1170 test needs bit 0 clear and every slot's lower value set.
    val dirty = changed or (if (composer.h(checked)) 4 else 2) or (if (composer.h(visible)) 32 else 16) or (if (composer.h(enabled)) 256 else 128) or (if (composer.i(onSwitchClick)) 2048 else 1024)
    if ((dirty and 1171) == 1170 && composer.B()) {
        composer.R()
    } else {
        // dirty shr 3 and 14 moves visible's slot down into the first slot position, so 32 becomes
        // 4, and it is combined with 0x30000.
        androidx.compose.animation.b_2.e(visible, null, null, null, null, ComposableLambdaFactory.composableLambda(2010028714, AutoApplyBanner(onSwitchClick, enabled, checked), composer), composer, dirty shr 3 and 14 or 0x30000, 30)
    }
    val scope: ScopeUpdateScope = composer.t() ?: return

    scope.d = SwitchContentFactory(checked, visible, enabled, onSwitchClick, changed)
}

fun toJavaType(
    module: AppSettingsHelper,
    type: ReturnTypeInfo,
    strict: Boolean
): JavaType? {
    val classifier = TypeClassifiers.classOf(type)
    val isMarkedNullable = type.isMarkedNullable
    val arguments = type.typeArguments
    // Any star projection throws IllegalArgumentException before a cache is consulted, so a type
    // such as List<*> reaches no lookup.
    val argumentTypes = ArrayList<ReturnTypeInfo>(CollectionSizeUtils.collectionSizeOrDefault(arguments, 10))
    for (projection: TypeProjection in arguments) {
        val argumentType = projection.type
            ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
        argumentTypes.add(argumentType)
    }
    // For example, a nullable type with arguments is looked up in nullableParametrizedCache using
    // the classifier and the argument list.
    val cached: JavaType? = if (argumentTypes.isEmpty()) {
        if (!isMarkedNullable) JavaTypeCache.cache.f(classifier) else JavaTypeCache.nullableCache.f(classifier)
    } else {
        val result: Any? = if (!isMarkedNullable) {
            JavaTypeCache.parametrizedCache.C(classifier, argumentTypes)
        } else {
            JavaTypeCache.nullableParametrizedCache.C(classifier, argumentTypes)
        }
        // a failed lookup is stored as an error marker
        (if (result is ErrorTypeMarker) null else result) as JavaType?
    }
    if (cached != null) {
        return cached
    }
    // A type without arguments that missed the cache is looked up among the module's contextual
    // registrations.
    val resolved: JavaType? = if (argumentTypes.isEmpty()) {
        contextualSerializer(module, classifier)
    } else {
        // A null from typeArgumentSerializers ends the lookup with null; strict is used only on
        // this path.
        val argumentSerializers = typeArgumentSerializers(module, argumentTypes, strict) ?: return null
        serializerForClass(classifier, argumentSerializers, ArgumentListMapper(21, argumentTypes))
    }
    if (resolved == null) {
        return null
    }
    // Nullability is applied only after resolution, because the module lookups receive the
    // classifier without any nullability flag.
    return if (isMarkedNullable) JavaTypeConverter.toNullable(resolved) else resolved
}
