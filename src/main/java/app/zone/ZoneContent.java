/*
 * Supplies the texts, close-button labels and icons of the zone warnings as composable lambdas:
 * speed limit, no scooters, no riding, no parking, service unavailable and light zone. One class
 * serves all fifteen shared instances, and the index given to the constructor picks the branch
 * that invoke runs. Text branches return fixed Russian strings, close branches return the
 * R.string.close resource, and icon branches return a Painter. An icon branch that has no bitmap
 * falls back to the R.drawable.ic_stop drawable.
 */
package app.zone;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;

import fenralia.ComposeHelpers;
import app.icon.IconDefaults;
import app.location4.StateCallback;
import app.ui4.ComposeUtils2;
import app.ui4.PainterResources;
import app.ui5.NoParkingIconHelper;
import app.ui5.NoRidingIconHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.painter.BitmapPainters;
import androidx.compose.ui.graphics.painter.Painter;

import kz.taksiregion.client.R;
import androidx.compose.runtime.Q2;

public final class ZoneContent implements functions.SuspendFunction2 {

    public static final ZoneContent speedLimitTitle = new ZoneContent(0);
    public static final ZoneContent speedLimitMessage = new ZoneContent(1);
    public static final ZoneContent speedLimitClose = new ZoneContent(2);
    public static final ZoneContent noScooterTitle = new ZoneContent(3);
    public static final ZoneContent noRidingMessage = new ZoneContent(4);
    public static final ZoneContent noRidingClose = new ZoneContent(5);
    public static final ZoneContent noRidingIcon = new ZoneContent(6);
    public static final ZoneContent noParkingTitle = new ZoneContent(7);
    public static final ZoneContent noParkingMessage = new ZoneContent(8);
    public static final ZoneContent noParkingClose = new ZoneContent(9);
    public static final ZoneContent noParkingIcon = new ZoneContent(10);
    public static final ZoneContent serviceUnavailable = new ZoneContent(11);
    public static final ZoneContent lightZoneMessage = new ZoneContent(12);
    public static final ZoneContent lightZoneClose = new ZoneContent(13);
    public static final ZoneContent zoneStatusContent = new ZoneContent(14);

    // Selects which zone text, button label or icon this lambda produces.
    public final int index;

    /**
     * Any index outside 0 to 13 runs the default branch, so 14 and every unlisted value produce
     * the bitmap-loader icon.
     */
    public ZoneContent(int index) {
        this.index = index;
    }

    /**
     * Every branch casts the first argument to Composer and unboxes the second only to check its
     * type, so a non-Number second argument throws before anything is returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Each literal-text branch calls Q2.X with its own constant and then Q2.p before
                // returning; keep the two calls paired and the constants distinct when adding
                // branches.
                Q2.X(composer, 713343795);
                Q2.p(composer, false);
                return "Зона с ограничением скорости";
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, 1334538455);
                Q2.p(composer, false);
                return "Снижайте скорость. Безопасность прежде всего!";
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The close-label branches 2, 5, 9 and 13 all load R.string.close through
                // ComposeHelpers.groupedStringResource, each with its own key, so the label comes
                // from app resources rather than a literal.
                return ComposeHelpers.groupedStringResource(262331169, R.string.close, composer, composer, false);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, 5146737);
                Q2.p(composer, false);
                return "Зона запрета самокатов";
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, -27239147);
                Q2.p(composer, false);
                return "Здесь запрещено кататься. Наслаждайтесь остальной частью города!";
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return ComposeHelpers.groupedStringResource(373710047, R.string.close, composer, composer, false);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, 855161878);

                // When NoRidingIconHelper returns a null bitmap, the R.drawable.ic_stop drawable
                // is used instead.
                Bitmap bitmap = NoRidingIconHelper.loadBitmap(0, composer);
                Painter painter = bitmap != null ? BitmapPainters.ofBitmap(bitmap) : ComposeUtils2.painterResource(R.drawable.ic_stop, composer);

                Q2.p(composer, false);
                return painter;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, -605121493);
                Q2.p(composer, false);
                return "Парковка запрещена";
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, -637507377);
                Q2.p(composer, false);
                return "Здесь нельзя парковаться и оставлять самокаты, даже ненадолго";
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return ComposeHelpers.groupedStringResource(-236558183, R.string.close, composer, composer, false);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, 244893648);

                // Same fallback as the no-riding icon, but the bitmap comes from
                // NoParkingIconHelper; both helpers receive 0 as their first argument.
                Bitmap bitmap = NoParkingIconHelper.loadBitmap(0, composer);
                Painter painter = bitmap != null ? BitmapPainters.ofBitmap(bitmap) : ComposeUtils2.painterResource(R.drawable.ic_stop, composer);

                Q2.p(composer, false);
                return painter;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, -1879178505);
                Q2.p(composer, false);
                return "Здесь сервис не работает";
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Q2.X(composer, -770906725);
                Q2.p(composer, false);
                return "Пожалуйста, оставайтесь в светлой зоне. ";
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return ComposeHelpers.groupedStringResource(-2080771995, R.string.close, composer, composer, false);
            }
            default: {
                // Unlike the icon branches above, this branch does not fetch a bitmap directly. It
                // keeps a MutableState that is handed to BitmapLoader through a callback, and it
                // builds the painter from whatever that state holds on this call.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();

                // These three Q2.X calls are matched by three Q2.p calls further down: after the
                // callback, after the bitmap is read, and before the return. Keep the counts equal
                // when editing.
                Q2.X(composer, 896261148);
                Q2.X(composer, 26365820);

                Q2.X(composer, -1456816410);
                // A new holder is created from null only when Q2.L returns k_2.a; otherwise the
                // returned object is used as the holder.
                Object bitmapState = Q2.L(composer);
                Object empty = k_2.a;
                if (bitmapState == empty) {
                    bitmapState = androidx.compose.runtime.b_2.A(null);
                    Q2.i0(composer, bitmapState);
                }

                MutableState bitmapHolder = (MutableState) bitmapState;

                Object callback = ComposeHelpers.nextRememberedValue(-1456813621, composer, false);
                if (callback == empty) {
                    // StateCallback wraps bitmapHolder, which links BitmapLoader's onBitmap
                    // parameter to the state read below; like the holder, it is built only when
                    // the value compared equals k_2.a.
                    callback = new StateCallback(bitmapHolder, 10);
                    Q2.i0(composer, callback);
                }

                Function1 onBitmap = (Function1) callback;
                Q2.p(composer, false);

                PainterResources.BitmapLoader(null, onBitmap, IconDefaults.content, composer, 432, 1);

                // While bitmapHolder holds null, as it does right after it is created, the icon
                // falls back to R.drawable.ic_stop.
                Bitmap bitmap = (Bitmap) bitmapHolder.getValue();
                Q2.p(composer, false);
                Painter painter = bitmap != null ? BitmapPainters.ofBitmap(bitmap) : ComposeUtils2.painterResource(R.drawable.ic_stop, composer);

                Q2.p(composer, false);
                return painter;
            }
        }
    }
}
