/*
 * Draws one of two small search composables, picked by type. A type of 0 draws the hint text, and
 * any other value draws the search icon. HINT and ICON are the two shared instances.
 */
package content;

import androidx.compose.runtime.Composer;

import app.ui3.AppTheme;
import app.ui3.FontFamilies;

import app.ui4.AppResources;
import app.ui4.ConfiguratorLoader;
import app.ui4.PainterResources;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;

import kz.taksiregion.client.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class SearchContent implements Function2 {

    public static final SearchContent HINT = new SearchContent(0);

    public static final SearchContent ICON = new SearchContent(1);

    public final int type;

    public SearchContent(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        int type = this.type;
        // Both branches skip drawing when the low two bits of the flags equal 2 and Q2.B returns
        // true.
        if (type != 0) {
            if ((intValue & 3) == 2 && Q2.B(composer)) {
                Q2.R(composer);
            } else {
                String str = "search";
                // The icon draws the ic_search painter with the title style, passing "search" as
                // its second argument.
                d2.u3_2.b(PainterResources.painterResource(R.drawable.ic_search, composer, 6), str, null, AppTheme.getStyleTitle(), composer, 48, 4);
            }
        } else if ((intValue & 3) == 2 && Q2.B(composer)) {
            Q2.R(composer);
        } else {
            String string2 = AppResources.getString2(R.string.registration_country_search, composer);
            FontFamily fontWeight = FontFamilies.regular;
            // The hint draws the registration_country_search string in the small style and regular
            // font, with a value packed from 14 by ConfiguratorLoader.
            long packInt = ConfiguratorLoader.packInt(14);
            d2.g8_2.b(string2, null, AppTheme.getSmallStyle(), packInt, null, null, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
        }
        return Unit.INSTANCE;
    }
}
