// Stands in for foundation's BasicText(AnnotatedString, ...) under the name the code uses for it.
package basictext

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

object PlainText {
    @JvmStatic fun render(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: ((Any?) -> Any?)?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, Any?>?, color: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = pullrefresh.PullRefreshCalls.basicText(
        text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
        color as androidx.compose.ui.graphics.ColorProducer?, composer, changed, defaults and 0x3ff,
    )
}
