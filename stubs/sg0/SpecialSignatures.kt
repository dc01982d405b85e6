// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package sg0

/** Builtin member that a descriptor overrides with erased value parameters in Java, if the descriptor says so */
interface OverridesErasedBuiltin {
    val overriddenBuiltin: jg0.t_2?
}

object e_2 {
    /** getOverriddenBuiltinFunctionWithErasedValueParametersInJava */
    @JvmStatic fun a(descriptor: jg0.t_2): jg0.t_2? = (descriptor as? OverridesErasedBuiltin)?.overriddenBuiltin
}
