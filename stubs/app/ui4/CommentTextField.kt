@file:JvmName("CommentTextField")
// Stands in for foundation's BasicTextField(String) as the R8-merged app.ui4.wd_2.a reaches it: the value, its
// change callback, the modifier, the text style, keyboard options, the line limit and the decoration box.
package app.ui4

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Suppress("UNCHECKED_CAST")
fun basicTextField(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
    decorationBox: Function3<*, *, *, *>,
    composer: Composer,
) {
    val content: @Composable () -> Unit = {
        BasicTextField(
            value = value,
            onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
            decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 1)
}
