package app.navigation3

import androidx.compose.runtime.Composer
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.dialog.ChatFlowFactory
import app.feature.ViewModelActionLambda

/**
 * The bonuses screen (its balance, history, promo code and invite menu): the store
 * [ChatFlowFactory] kind 27 builds and the content [InsuranceScreenDefaults] draws, opened with
 * [NavigationArgs]. No other file pairs them in a component; the key is a guess, and its
 * clear lambda is the one that accepts any store (`ViewModelActionLambda` kind 21).
 */
val bonusesDestination: KeepAliveComponent by lazy {
    KeepAliveComponent(
        "BonusesScreen",
        ChatFlowFactory(27),
        ViewModelActionLambda(21),
        false,
        { holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int ->
            InsuranceScreenDefaults.defaults.invoke(holder, renderer, composer, changed)
        },
    )
}
