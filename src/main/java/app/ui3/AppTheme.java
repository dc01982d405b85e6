/*
 * Collects the app's colours in four forms that screens read by name. Packed long fields are
 * computed once through ColorUtils from fixed numbers while the class initialises. Lazy style
 * fields wrap ThemeColorSet and AlertColorSet suppliers and resolve on their first getValue. Boxed
 * Compose Color fields call a supplier once during class initialisation. The static methods call a
 * supplier on every call and convert the result with ColorValues.value. Many names share one
 * source, such as mainColor, mainBlack, background, greySecondary or greyThird. All initialisation
 * runs in text order, so fields that copy other fields depend on that order.
 */
package app.ui3;

import color.ColorUtils;
import color.ColorValues;
import androidx.compose.ui.graphics.Color;
import kotlin.Lazy;
import core.ResultKt;

/**
 * Holds only static members and, being abstract, is not instantiated directly; everything is read
 * as AppTheme.member, and the first such read runs the whole static initialisation below,
 * including every supplier call made by the Color fields.
 */
public abstract class AppTheme {
    /**
     * The only non-final field here: nothing in this class assigns it, so it holds null until
     * other code sets it, and any read before that sees null.
     */
    public static android.app.Application application;

    /** The text style of the address list's items: the screens' local default. */
    public static final androidx.compose.ui.text.TextStyle listItem = ThemeDefaults.contentStyle;

    static {
        ColorUtils.colorOf(4290479868L);
    }

    /**
     * Each packed long constant in this run is computed by a single ColorUtils.colorOf call while
     * the class initialises and is fixed afterwards, so unlike the supplier-backed methods further
     * down it never follows a change in the theme colour set.
     */
    public static final long colorOnSurface = ColorUtils.colorOf(4284612846L);
    /**
     * colorAccent also feeds ColorZoneFill and ColorZoneStroke further down, so changing its
     * argument changes both zone colours at once.
     */
    public static final long colorAccent = ColorUtils.colorOf(4281794739L);
    public static final long colorNone = ColorUtils.colorOf(4278442693L);
    /**
     * Uses the int overload colorOfInt rather than colorOf; the transparent field further down
     * boxes this value, so this declaration must stay above it.
     */
    public static final long colorTransparent = ColorUtils.colorOfInt(0);
    /**
     * The style lazies pass the supplier itself to ResultKt.lazy without calling it, so no colour
     * is fetched here; the supplier runs when getValue is first called, by the matching getStyleX
     * or styleX method, and the kotlin.Lazy contract keeps that first result for every later
     * getValue.
     */
    public static final Lazy styleTitle = ResultKt.lazy(ThemeColorSet.mainColor);
    public static final Lazy styleHeading = ResultKt.lazy(ThemeColorSet.brandTint);
    public static final Lazy styleBody = ResultKt.lazy(ThemeColorSet.brandSurface);
    public static final Lazy styleCaption = ResultKt.lazy(ThemeColorSet.brandTintSecondary);
    public static final Lazy styleSubtitle = ResultKt.lazy(ThemeColorSet.brandAccent);
    public static final Lazy styleLabel = ResultKt.lazy(ThemeColorSet.mainBlack);
    public static final Lazy styleButton = ResultKt.lazy(ThemeColorSet.darkGrey);
    public static final Lazy styleSmall = ResultKt.lazy(ThemeColorSet.greySecondary);
    public static final Lazy styleMedium = ResultKt.lazy(ThemeColorSet.greyThird);
    /**
     * styleLarge takes its supplier from AlertColorSet rather than ThemeColorSet; the same white
     * supplier backs the buttonTextColor and onPrimary fields and the buttonTextColor, onPrimary,
     * onAccentColor and onPrimaryColor methods.
     */
    public static final Lazy styleLarge = ResultKt.lazy(AlertColorSet.white);
    public static final Lazy styleHero = ResultKt.lazy(ThemeColorSet.background);
    public static final Lazy styleNote = ResultKt.lazy(ThemeColorSet.backgroundGrey);
    /**
     * Built from the error supplier, so getStyleCaptionBold shares its source with getErrorColor,
     * getErrorTextColor and errorStyle, although those methods call the supplier again on each
     * call instead of keeping the first result.
     */
    public static final Lazy styleCaptionBold = ResultKt.lazy(ThemeColorSet.error);
    public static final Lazy styleSection = ResultKt.lazy(ThemeColorSet.success);
    public static final Lazy styleInput = ResultKt.lazy(AlertColorSet.warning);
    public static final Lazy styleLink = ResultKt.lazy(ThemeColorSet.orange);
    public static final Lazy styleFootnote = ResultKt.lazy(ThemeColorSet.green);

    static {
        ResultKt.lazy(ThemeColorSet.violet2);
        ResultKt.lazy(ThemeColorSet.violet3);
        ResultKt.lazy(ThemeColorSet.violet4);
        ResultKt.lazy(ThemeColorSet.violet5);
    }

    public static final Lazy styleBadge = ResultKt.lazy(ThemeColorSet.violet6);

    static {
        ResultKt.lazy(ThemeColorSet.violet7);
    }

    public static final Lazy styleFootnoteAlt = ResultKt.lazy(ThemeColorSet.violet8);

    static {
        ResultKt.lazy(AlertColorSet.violet9);
    }

    /**
     * Read only by styleMuted() in this class, so its violet10 supplier runs the first time that
     * method is called and not before.
     */
    public static final Lazy styleMuted = ResultKt.lazy(ThemeColorSet.violet10);

    static {
        ResultKt.lazy(ThemeColorSet.violet11);
    }

    public static final Lazy styleStrong = ResultKt.lazy(ThemeColorSet.violet12);
    public static final Lazy styleCode = ResultKt.lazy(ThemeColorSet.violet13);
    public static final Lazy styleError = ResultKt.lazy(ThemeColorSet.violet14);
    public static final Lazy styleHint = ResultKt.lazy(ThemeColorSet.violet15);
    public static final Lazy styleTag = ResultKt.lazy(ThemeColorSet.violet16);
    public static final Lazy styleOverline = ResultKt.lazy(ThemeColorSet.brandLilac);
    /**
     * colorInk further down is computed from the same argument, and markerBorderColor copies this
     * field, so all three carry one value.
     */
    public static final long colorBlack = ColorUtils.colorOf(4278190080L);
    public static final long colorSlate = ColorUtils.colorOf(4281413937L);
    public static final long colorSteel = ColorUtils.colorOf(4284563501L);
    public static final long colorMist = ColorUtils.colorOf(4293319498L);
    public static final long colorPearl = ColorUtils.colorOf(4290888129L);
    public static final long colorOcean = ColorUtils.colorOf(4283093106L);
    public static final long colorSky = ColorUtils.colorOf(4286963199L);
    public static final long colorCloud = ColorUtils.colorOf(4293651435L);
    public static final long colorBlush = ColorUtils.colorOf(4294936110L);
    public static final long colorPeach = ColorUtils.colorOf(4293023372L);
    public static final long colorSage = ColorUtils.colorOf(4282860169L);
    public static final long colorIvory = ColorUtils.colorOf(4293539347L);
    public static final long colorRose = ColorUtils.colorOf(4294309365L);
    public static final long colorIndigo = ColorUtils.colorOf(4284477183L);
    public static final long colorViolet = ColorUtils.colorOf(4286919730L);
    public static final long colorCream = ColorUtils.colorOf(4294704123L);
    public static final long colorLinen = ColorUtils.colorOf(4294834778L);
    public static final long colorLilac = ColorUtils.colorOf(4287598479L);
    public static final long colorMint = ColorUtils.colorOf(4281477103L);
    public static final long colorAqua = ColorUtils.colorOf(4294046198L);

    static {
        ColorUtils.colorOf(4294638335L);
        ColorUtils.colorOf(4294967295L);
    }

    /**
     * Built with colorOfInt from an int argument; ColorOverlay copies this value, so the overlay
     * read from Java is fixed when the class loads.
     */
    public static final long colorOverlay = ColorUtils.colorOfInt(1301516480);
    public static final long colorHighlight = ColorUtils.colorOf(4281084972L);

    static {
        ColorUtils.colorOf(4281718935L);
    }

    public static final long colorShade = ColorUtils.colorOfInt(1358428151);
    public static final long colorDeep = ColorUtils.colorOf(4280730757L);
    public static final long colorGlow = ColorUtils.colorOfInt(167772160);
    public static final long colorPale = ColorUtils.colorOf(4294243572L);
    public static final long colorFade = ColorUtils.colorOfInt(1073741824);
    public static final long colorHaze = ColorUtils.colorOfInt(572464962);
    public static final long colorWarm = ColorUtils.colorOf(4294046193L);
    public static final long colorBlaze = ColorUtils.colorOf(4294440951L);
    public static final long colorDusk = ColorUtils.colorOf(3657380659L);
    public static final long colorDawn = ColorUtils.colorOf(4294914867L);

    static {
        ColorUtils.colorOf(4294822160L);
    }

    public static final long colorSand = ColorUtils.colorOf(4294045943L);
    /**
     * Same argument as colorDeep, so both fields hold the same value.
     */
    public static final long colorDeep2 = ColorUtils.colorOf(4280730757L);
    public static final long colorEmber = ColorUtils.colorOf(4281676137L);
    public static final long colorTide = ColorUtils.colorOfInt(1301780375);
    /**
     * Same argument as colorBlack, so the two fields hold the same value.
     */
    public static final long colorInk = ColorUtils.colorOf(4278190080L);
    /**
     * overlayColor() and scrimColor() return this field directly, and colorScrimLight uses the
     * same argument, so all three give one fixed value rather than a theme supplier's result.
     */
    public static final long colorScrim = ColorUtils.colorOfInt(872373248);
    /**
     * colorTangerine further down uses the same argument, so the two fields are equal.
     */
    public static final long colorCoral = ColorUtils.colorOf(4294925312L);

    static {
        ColorUtils.colorOfInt(866033310);
        ColorUtils.colorOf(4284572001L);
    }

    public static final long colorTeal = ColorUtils.colorOf(4283911416L);
    public static final long colorScrimLight = ColorUtils.colorOfInt(872373248);
    public static final long colorTangerine = ColorUtils.colorOf(4294925312L);
    public static final long colorJade = ColorUtils.colorOfInt(860136956);
    public static final long colorOlive = ColorUtils.colorOf(4280391411L);
    /**
     * Same argument as colorSand, so both fields hold the same value.
     */
    public static final long colorBeige = ColorUtils.colorOf(4294045943L);
    public static final long colorNavy = ColorUtils.colorOf(4281648985L);
    public static final long colorAmber = ColorUtils.colorOf(4294939904L);
    public static final long colorFlax = ColorUtils.colorOf(4294244350L);

    /**
     * Each getStyleX reads its lazy with getValue, which runs the supplier only on the first read
     * of that lazy, then converts the boxed colour to the returned long with ColorValues.value;
     * getStyleHero and styleHero() read the same lazy and so always return the same value.
     */
    public static final long getStyleHero() {
        return ColorValues.value(styleHero.getValue());
    }

    public static final long getStyleNote() {
        return ColorValues.value(styleNote.getValue());
    }

    public static final long getStyleButton() {
        return ColorValues.value(styleButton.getValue());
    }

    public static final long getStyleBody() {
        return ColorValues.value(styleBody.getValue());
    }

    public static final long getStyleCaptionBold() {
        return ColorValues.value(styleCaptionBold.getValue());
    }

    public static final long getStyleSmall() {
        return ColorValues.value(styleSmall.getValue());
    }

    public static final long getStyleMedium() {
        return ColorValues.value(styleMedium.getValue());
    }

    public static final long getStyleTitle() {
        return ColorValues.value(styleTitle.getValue());
    }

    public static final long getStyleLabel() {
        return ColorValues.value(styleLabel.getValue());
    }

    public static final long getStyleLink() {
        return ColorValues.value(styleLink.getValue());
    }

    public static final long getStyleHeading() {
        return ColorValues.value(styleHeading.getValue());
    }

    public static final long getStyleSection() {
        return ColorValues.value(styleSection.getValue());
    }

    public static final long getStyleError() {
        return ColorValues.value(styleError.getValue());
    }

    public static final long getStyleTag() {
        return ColorValues.value(styleTag.getValue());
    }

    public static final long getStyleOverline() {
        return ColorValues.value(styleOverline.getValue());
    }

    public static final long getStyleFootnoteAlt() {
        return ColorValues.value(styleFootnoteAlt.getValue());
    }

    public static final long getStyleLarge() {
        return ColorValues.value(styleLarge.getValue());
    }

    // Colours as Compose reads them (boxed Color), resolved from the theme colour set when this class loads.
    public static final Color CardBackgroundColor = (Color) ThemeColorSet.background.invoke();
    /**
     * Every field in this block calls its supplier's invoke once during class initialisation and
     * casts the result to Color; if a supplier throws or returns something that is not a Color,
     * the failure happens inside static initialisation and AppTheme cannot load. Later changes to
     * what a supplier returns never reach these fields, whereas the methods further down call
     * invoke again each time.
     */
    public static final Color SkeletonHighlightColor = (Color) ThemeColorSet.backgroundGrey.invoke();
    public static final Color accent = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color accentColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color activeColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color background = (Color) ThemeColorSet.background.invoke();
    public static final Color backgroundColor = (Color) ThemeColorSet.background.invoke();
    public static final Color batteryColor = (Color) ThemeColorSet.success.invoke();
    public static final Color batteryLowColor = (Color) ThemeColorSet.error.invoke();
    public static final Color buttonBackground = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color buttonBackgroundSelected = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color buttonPrimary = (Color) ThemeColorSet.mainColor.invoke();
    /**
     * buttonTextColor and onPrimary come from AlertColorSet.white; every other field in this block
     * uses ThemeColorSet, apart from transparent, which is built from a packed long.
     */
    public static final Color buttonTextColor = (Color) AlertColorSet.white.invoke();
    public static final Color cardColor = (Color) ThemeColorSet.background.invoke();
    public static final Color colorBackground = (Color) ThemeColorSet.background.invoke();
    public static final Color colorButtonBackground = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color colorButtonBorder = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color colorCardBackground = (Color) ThemeColorSet.background.invoke();
    public static final Color colorDisabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color colorDivider = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color colorErrorBackground = (Color) ThemeColorSet.error.invoke();
    public static final Color colorInactive = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color colorLabel = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color colorLight = (Color) ThemeColorSet.greySecondary.invoke();
    /**
     * Takes mainColor, the same supplier as accent, primary and link, so at load it holds the same
     * colour as those fields.
     */
    public static final Color colorOnAccent = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color colorOnDisabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color colorSecondary = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color colorSeparator = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color colorState = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color colorSurface = (Color) ThemeColorSet.background.invoke();
    public static final Color colorText = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color colorTextPrimary = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color colorTextSecondary = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color containerColor = (Color) ThemeColorSet.background.invoke();
    public static final Color disabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color disabledBackground = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color disabledContent = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color divider = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color dividerColor = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color error = (Color) ThemeColorSet.error.invoke();
    public static final Color fabContainerColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color fieldColor = (Color) ThemeColorSet.background.invoke();
    public static final Color handle = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color handleColor = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color highlightColor = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color hintColor = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color iconAccent = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color iconColor = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color inactiveBorder = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color inactiveColor = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color link = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color loadingBackground = (Color) ThemeColorSet.backgroundGrey.invoke();
    public static final Color negativeColor = (Color) ThemeColorSet.error.invoke();
    public static final Color neutral = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color onBackground = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color onDisabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color onPrimary = (Color) AlertColorSet.white.invoke();
    public static final Color outline = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color outlineColor = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color positiveColor = (Color) ThemeColorSet.success.invoke();
    public static final Color primary = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color primaryButtonColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color primaryColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color primaryTextColor = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color screenBackground = (Color) ThemeColorSet.background.invoke();
    public static final Color secondary = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color secondaryText = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color secondaryTextColor = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color selectedColor = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color sheetColor = (Color) ThemeColorSet.background.invoke();
    public static final Color sheetDividerColor = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color stopButtonColor = (Color) ThemeColorSet.error.invoke();
    public static final Color style80 = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color styleAccent = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color styleDefault = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color styleDisabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color styleOverlay = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color styleText = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color styleTextSecondary = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color styleTrack = (Color) ThemeColorSet.greyThird.invoke();
    public static final Color style_caption = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color style_hero = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color style_label = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color style_large = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color surface = (Color) ThemeColorSet.background.invoke();
    public static final Color surfaceVariant = (Color) ThemeColorSet.background.invoke();
    public static final Color textAccent = (Color) ThemeColorSet.mainColor.invoke();
    public static final Color textColor = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color textDisabled = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color textHint = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color textPrimary = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color textRegular = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color textSecondary = (Color) ThemeColorSet.greySecondary.invoke();
    public static final Color titleColor = (Color) ThemeColorSet.mainBlack.invoke();
    public static final Color tooltipColor = (Color) ThemeColorSet.mainColor.invoke();
    /**
     * Built from the packed colorTransparent with ColorValues.box instead of a supplier, so it
     * depends on colorTransparent being set first, which its earlier declaration guarantees.
     */
    public static final Color transparent = (Color) ColorValues.box(colorTransparent);

    // Packed colour longs read from Java (map shapes and zones).
    public static final long ColorNone = colorNone;
    /**
     * The fill and stroke arguments share their lower 24 bits and differ only in the top byte,
     * 0x33 for the fill and 0xFF for the stroke.
     */
    public static final long ColorNotAllowedZoneFill = ColorUtils.colorOf(0x33FF0000L);
    public static final long ColorNotAllowedZoneStroke = ColorUtils.colorOf(0xFFFF0000L);
    public static final long ColorOverlay = colorOverlay;
    /**
     * Keeps bits 32 to 55 of colorAccent (shift right by 32, then mask with 0x00FFFFFF) and puts
     * 0x33 in the top byte, as ColorNotAllowedZoneFill does; for example, if colorAccent's upper
     * 32 bits were 0xFF123456, the argument would be 0x33123456.
     */
    public static final long ColorZoneFill = ColorUtils.colorOf(0x33000000L | ((colorAccent >>> 32) & 0x00FFFFFFL));
    /**
     * Same value as colorAccent, so the zone stroke and the zone fill above both derive from one
     * source colour.
     */
    public static final long ColorZoneStroke = colorAccent;
    public static final long markerBorderColor = colorBlack;

    // Packed colour longs, resolved on each call from the theme colour set.
    public static long accent() {
        // Each call runs mainColor.invoke() again and converts the result with ColorValues.value;
        // nothing is cached, so repeated calls during composition call the supplier every time and
        // return whatever it currently yields.
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long accentColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    /**
     * Reads greyThird, the same supplier as the divider and border methods, not mainColor.
     */
    public static long accentLineColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long accentVariant() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long activeBackground() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long background() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long backgroundColor() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long badgeColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long barBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long buttonTextColor() {
        return ColorValues.value(AlertColorSet.white.invoke());
    }

    public static long captionText() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long cardBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long colorBorder() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long colorCardBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    /** colorPearl as the Kotlin screens read it. */
    public static long colorPearl() {
        return colorPearl;
    }

    /** colorSage as the Kotlin screens read it. */
    public static long colorSage() {
        return colorSage;
    }

    public static long colorContent() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long colorDark() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long colorDivider() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    /**
     * The empty and filled dividers both read greyThird, so the two methods return the same value.
     */
    public static long colorDividerEmpty() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long colorDividerFilled() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long colorGray() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long colorHint() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long colorLightgray() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long colorMuted() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long colorNotSet() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    /**
     * Returns mainColor, the same as colorPrimary(), accent() and the other primary getters, and
     * not the white supplier that onAccentColor() uses.
     */
    public static long colorOnAccent() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long colorOnPrimary() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long colorPrimary() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long colorRipple() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long colorSecondaryText() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long colorSurface() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long colorText() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long colorWhiteBlue() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long disabled() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long onDisabled() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long onPrimary() {
        return ColorValues.value(AlertColorSet.white.invoke());
    }

    public static long contentColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    /**
     * decreaseBorder reads error while increaseBorder further down reads success, so the two
     * borders come from different suppliers.
     */
    public static long decreaseBorder() {
        return ColorValues.value(ThemeColorSet.error.invoke());
    }

    /**
     * One of two methods here that return the boxed Color instead of a packed long; it casts
     * mainBlack's result directly, so it gives the plain text colour rather than the greySecondary
     * value that disabledColor and the other disabled getters return.
     */
    public static Color disableTextColor() {
        return (Color) (ThemeColorSet.mainBlack.invoke());
    }

    public static long disabledColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long disabledContent() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long divider() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long dividerColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long errorStyle() {
        return ColorValues.value(ThemeColorSet.error.invoke());
    }

    public static long fieldBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    /**
     * freeWaitingColor reads orange while paidWaitingColor further down reads success.
     */
    public static long freeWaitingColor() {
        return ColorValues.value(ThemeColorSet.orange.invoke());
    }

    public static long getBackgroundColor() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long getBorderColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long getButtonColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long getButtonSelectedColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long getColorBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    /**
     * Returns the background supplier's value, not the fixed colorMist field declared above.
     */
    public static long getColorMist() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    /** The content colour on a primary (mainColor) button: its one caller draws the receive-code label and spinner there. */
    public static long getColorPrimary() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long getColorSecondaryText() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    /**
     * Returns a single packed long, the background value, and not a set of colours.
     */
    public static long getColors() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long getDividerColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long getErrorColor() {
        return ColorValues.value(ThemeColorSet.error.invoke());
    }

    public static long getErrorTextColor() {
        return ColorValues.value(ThemeColorSet.error.invoke());
    }

    public static long getGray() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long getSmallStyle() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    /**
     * Reads mainBlack rather than the background supplier.
     */
    public static long getStyleBackground() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    /**
     * Calls mainColor directly and does not read the styleBadge lazy, which is built from violet6,
     * so the two badge colours come from different suppliers.
     */
    public static long getStyleBadge() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long getStyleDivider() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long getSurfaceColor() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long getSurfaceHighlight() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long getTextColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long getTextSecondary() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long getToolbarButton() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long hint() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long hintColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long hintContent() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long iconColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long inactiveBackground() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long inactiveColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long increaseBorder() {
        return ColorValues.value(ThemeColorSet.success.invoke());
    }

    public static long indicatorColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    /**
     * Returns the boxed Color of greySecondary, cast without going through ColorValues, for
     * callers that need a Color rather than a long.
     */
    public static Color keepTextColor() {
        return (Color) (ThemeColorSet.greySecondary.invoke());
    }

    public static long labelStyle() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long largeColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long largeStyle() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long lineColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long mutedContent() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    /**
     * The notice background and the notice text both read orange, so the two methods return the
     * same value.
     */
    public static long noticeBackgroundColor() {
        return ColorValues.value(ThemeColorSet.orange.invoke());
    }

    public static long noticeTextColor() {
        return ColorValues.value(ThemeColorSet.orange.invoke());
    }

    public static long onAccentColor() {
        return ColorValues.value(AlertColorSet.white.invoke());
    }

    public static long onPrimaryColor() {
        return ColorValues.value(AlertColorSet.white.invoke());
    }

    /**
     * Returns the fixed colorScrim field rather than calling a supplier, so it does not follow the
     * theme colour set; scrimColor() returns the same field.
     */
    public static long overlayColor() {
        return colorScrim;
    }

    public static long paidWaitingColor() {
        return ColorValues.value(ThemeColorSet.success.invoke());
    }

    public static long priceText() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long primary() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long primaryColor() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long primaryContent() {
        return ColorValues.value(ThemeColorSet.mainColor.invoke());
    }

    public static long primaryTextColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long rectColor() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long screenBackground() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long scrimColor() {
        return colorScrim;
    }

    public static long secondary() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long secondaryColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long secondaryTextColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long sectionDividerColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long skeletonBaseColor() {
        return ColorValues.value(ThemeColorSet.backgroundGrey.invoke());
    }

    public static long smallStyle() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long surface() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long surfaceColor() {
        return ColorValues.value(ThemeColorSet.background.invoke());
    }

    public static long termsTextColor() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long textColor() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long textDisabled() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long textPrimary() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    public static long textSecondary() {
        return ColorValues.value(ThemeColorSet.greySecondary.invoke());
    }

    public static long thinLineColor() {
        return ColorValues.value(ThemeColorSet.greyThird.invoke());
    }

    public static long titleText() {
        return ColorValues.value(ThemeColorSet.mainBlack.invoke());
    }

    // The style colours as the Kotlin screens call them, styleX(): the packed colour of the styleX lazy.
    public static long styleLabel() {
        // styleLabel() and getStyleLabel() read the same lazy and return the same value; whichever
        // of them runs first triggers the mainBlack supplier.
        return ColorValues.value(styleLabel.getValue());
    }

    public static long styleLarge() {
        return ColorValues.value(styleLarge.getValue());
    }

    public static long styleNote() {
        return ColorValues.value(styleNote.getValue());
    }

    public static long styleTitle() {
        return ColorValues.value(styleTitle.getValue());
    }

    public static long styleSmall() {
        return ColorValues.value(styleSmall.getValue());
    }

    public static long styleLink() {
        return ColorValues.value(styleLink.getValue());
    }

    /**
     * The only method in this class that reads styleInput, whose supplier comes from
     * AlertColorSet.warning.
     */
    public static long styleInput() {
        return ColorValues.value(styleInput.getValue());
    }

    public static long styleButton() {
        return ColorValues.value(styleButton.getValue());
    }

    public static long styleHero() {
        return ColorValues.value(styleHero.getValue());
    }

    /**
     * Reads the styleHint lazy built from violet15; no getStyleHint is declared here, so this is
     * the lazy's only reader in the class.
     */
    public static long styleHint() {
        return ColorValues.value(styleHint.getValue());
    }

    public static long styleTag() {
        return ColorValues.value(styleTag.getValue());
    }

    public static long styleSection() {
        return ColorValues.value(styleSection.getValue());
    }

    public static long styleMuted() {
        return ColorValues.value(styleMuted.getValue());
    }

    public static long styleError() {
        return ColorValues.value(styleError.getValue());
    }
}
