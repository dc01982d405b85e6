@file:JvmName("T1Uikit")
// Stands in for LazyListScope.items(count, key, contentType, itemContent) under its R8 name (m) in package t1;
// the item content comes as the compiled ComposableLambda. Hands on to the library.
package t1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun LazyListScope.m(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
