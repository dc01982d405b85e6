package f9

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R

/**
 * Composable slots R8 grouped under one class. Kind 1 is the profile phone field's label, at the
 * size [labelSize] holds (16 sp before the field has been focused).
 */
class e_2(private val labelSize: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        components.composeIn(composer as Composer) {
            Text(stringResource(R.string.profile_profile_your_phone), fontSize = labelSize.value as? TextUnit ?: 16.sp)
        }
        return Unit
    }
}
