package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** A drawable's painter, for callers that pass the Composer themselves. */
fun painterResource(id: Int, composer: Composer): Painter = zd_2.d(id, composer, 0)

/** A drawable's painter. */
@Composable
fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
