package orderComment

import androidx.compose.runtime.Composer
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.data.database.SwitchFunction
import app.dialog.ChatFlowFactory
import mvi.composeWith

/**
 * The order comment sheet: the store [ChatFlowFactory] kind 28 builds from [OrderCommentParams], the
 * content [OrderCommentContent] draws, and the clear lambda of that store (`SwitchFunction` kind 22).
 * No other file pairs them in a component; the key is [app.comment.interactor.CommentScreen]'s.
 */
val orderCommentDestination: KeepAliveComponent by lazy {
    KeepAliveComponent(
        "OrderCommentScreen",
        ChatFlowFactory(28),
        SwitchFunction(22),
        false,
        { holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, _: Int ->
            composeWith(composer) { OrderCommentContent(holder, renderer) }
        },
    )
}
