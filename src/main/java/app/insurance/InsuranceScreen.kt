/*
 * Holds three composable lambdas as properties for callers to place in their own layouts. TERMS
 * and CONSENT each draw the same acceptance sentence inside a full-width column padded 16 dp, and
 * BENEFITS draws three rows of icon and text. None of them takes parameters or keeps state, so
 * every instance draws the same UI. The theme's terms color and the body font family are read each
 * time a lambda composes, so a theme change shows up on the next composition.
 */
package app.insurance

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

class InsuranceScreen {
    // --- Insurance info screen ---
    val TERMS: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            content = {
                Text(
                    text = buildAnnotatedString {
                        // The outer span gives the whole sentence 14 sp, the theme's terms color
                        // and the body font; the theme color is converted with toULong() to build
                        // the Color.
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                                color = Color(AppTheme.termsTextColor().toULong()),
                                fontFamily = FontFamilies.body
                            )
                        ) {
                            // Pieces are appended in reading order, with plain and underlined
                            // parts alternating; append adds no separators, so the spaces inside
                            // the plain pieces are what keep the words apart.
                            append("Нажимая “Беру”, Вы принимаете ")
                            // The inner span adds only the underline and merges with the outer
                            // one, so the underlined phrase keeps the sentence's size, color and
                            // font.
                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                append("договор присоединения")
                            }
                            append(" и соглашаетесь с ")
                            // The second underlined phrase is styled the same way; the underline
                            // is styling only, since no click handling is attached to these spans.
                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                append("условиями страхования")
                            }
                        }
                    }
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
    }

    /**
     * Draws three full-width rows, each an icon, a 10 dp gap and a line of text. The padding adds
     * up to even spacing: the first row has 16 dp above and 8 below, the middle row 8 on each
     * side, and the last 8 above and 16 below. That puts 16 dp between rows and at both ends. The
     * column itself pads only sideways. The icons have no content description, so accessibility
     * services read only the texts.
     */
    val BENEFITS: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_heart_main_color),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = "Покроет до 400 000 ₸ при ущербе Вашему здоровью",
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.body
                        )
                    }
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_checked_main_color),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = "Рекомендуем включить страховку, особенно если Вы новичок",
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.body
                        )
                    }
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Image(
                            painter = painterResource(R.drawable.ic_smiley_main_color),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = "Не заменит шлем, но добавит немного уверенности при поездке",
                            fontSize = 16.sp,
                            fontFamily = FontFamilies.body
                        )
                    }
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
    }

    /**
     * Draws the same sentence as TERMS, with the same style and padding. The two are built
     * separately, so a change to one text or style must be made in both to keep them alike.
     */
    val CONSENT: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            content = {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                                color = Color(AppTheme.termsTextColor().toULong()),
                                fontFamily = FontFamilies.body
                            )
                        ) {
                            append("Нажимая “Беру”, Вы принимаете ")
                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                append("договор присоединения")
                            }
                            append(" и соглашаетесь с ")
                            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                append("условиями страхования")
                            }
                        }
                    }
                )
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
    }
}
