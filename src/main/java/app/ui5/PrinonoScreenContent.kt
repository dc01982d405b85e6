/*
 * Builds Compose pieces for a ride screen, plus small helpers that wrap reflection types in a
 * TypeInfo. PrinonoModeContent puts the ride summary in a fixed-size card and leaves all drawing
 * inside it to RideContentRenderer. HagglesNotLeftContent shows a message block above a
 * change/cancel bar and sends both button clicks back through the caller's performIntent as
 * HaggleIntent values. The three TypeInfo helpers share one body, so each gives the same result
 * for the same arguments. Nothing is stored here; every value comes from parameters or theme
 * lookups.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.haggle.HaggleIntent
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.TripItem
import app.reflection.TypeInfo
import app.ride.ui.RideContentRenderer
import app.theme.AppColors
import app.ui3.FontFamilies
import app.ui.controls.ChangeCancelBar
import app.ui4.SectionDivider
import app.ui4.contentPadding
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kz.taksiregion.client.R

object PrinonoScreenContent {
    /**
     * Draws the ride summary in a card 144 dp tall that spans the width less 16 dp on each side,
     * with 10 dp corners and no shadow.
     */
    @Composable
    fun PrinonoModeContent(
        prinonoMode: RideChoice,
        leftCity: TripItem?,
        rightCity: TripItem?,
        prinonoDate: PrinonoDate?
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(144.dp)
                .padding(start = 16.dp, end = 16.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp
        ) {
            // The arguments go in the renderer's order, with the mode between the two cities
            // rather than in this function's parameter order, and null cities or a null date are
            // passed on as they are.
            RideContentRenderer(leftCity, prinonoMode, rightCity, prinonoDate)
        }
    }

    @Composable
    fun HagglesNotLeftContent(performIntent: (HaggleIntent) -> Unit) {
        Column(
            modifier = Modifier
                .contentPadding()
                .background(color = AppColors.screenBackground())
        ) {
            SectionDivider(AppColors.divider())
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .background(color = AppColors.blockBackground(), shape = RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Text longer than two lines is cut off and ends in an ellipsis.
                Text(
                    text = stringResource(R.string.haggles_you_didnt_leave),
                    modifier = Modifier.padding(16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = AppColors.text(),
                        fontSize = 20.sp,
                        fontFamily = FontFamilies.primary
                    )
                )
            }
            // Each button only forwards an intent, so what Change and Cancel actually do is
            // decided by the caller's performIntent.
            ChangeCancelBar(
                onChangeClick = { performIntent(HaggleIntent.Change) },
                onCancelClick = { performIntent(HaggleIntent.Cancel) }
            )
        }
    }

    fun typeInfoOf(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo =
        TypeInfo(kClass, kType, type)

    /**
     * Gives the same TypeInfo as typeInfoOf for the same arguments, and responseType below does
     * the same.
     */
    fun createInstance(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = typeInfoOf(kClass, kType, type)

    fun responseType(kClass: KClass<*>, kType: KType?, type: Type?): TypeInfo = typeInfoOf(kClass, kType, type)

}
