// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package ug0

/** JavaMethodDescriptor: e1_3 = original */
interface e_2 : jg0.t_2 {
    fun e1_3(): jg0.t_2
}

/** JavaClassDescriptor */
interface c_2 : jg0.e_2
