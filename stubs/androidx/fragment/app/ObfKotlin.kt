// Stand-in for androidx.fragment.app.z_2: R8 placed kotlin.NoWhenBranchMatchedException under this name
// (thrown from the else branch of an exhaustive when).
package androidx.fragment.app

typealias z_2 = NoWhenBranchMatchedException
