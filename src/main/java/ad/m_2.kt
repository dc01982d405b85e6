package ad

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.profile.ProfileState
import app.ui3.AppTheme

/**
 * Composable slots R8 grouped under one class. Kind 13 is the profile phone field's placeholder:
 * the profile's saved phone, in the hint colour.
 */
class m_2(private val kind: Int, private val profile: ProfileState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        components.composeIn(composer as Composer) {
            Text(profile.phone, color = Color(AppTheme.hintColor().toULong()))
        }
        return Unit
    }
}
