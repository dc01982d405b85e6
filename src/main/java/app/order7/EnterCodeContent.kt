package app.order7

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.orderwidget.state.OrderWidgetState
import app.orderwidget.state.SetCode
import app.state.BaseState
import app.sync5.QrCodeViewModel
import kz.taksiregion.client.R

/**
 * The enter-code sheet's content: a numeric field holding the code typed so far; only digits are
 * kept, and no more than the state's code length when it has one.
 */
@Composable
internal fun EnterCodeContent(viewModel: QrCodeViewModel, state: BaseState) {
    val codeState = state as OrderWidgetState
    OutlinedTextField(
        value = codeState.code,
        onValueChange = { typed ->
            val digits = typed.filter(Char::isDigit)
            viewModel.dispatch(SetCode(if (codeState.page > 0) digits.take(codeState.page) else digits))
        },
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        label = { Text(stringResource(R.string.registration_type_code_hint)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
