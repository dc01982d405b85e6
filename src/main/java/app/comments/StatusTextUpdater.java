/*
 * Coroutine body that fills five shared MutableState holders (primary, secondary and summary text,
 * plus title and subtitle style) from a tariff's price estimate. The cost type, mapped through
 * ModeSwitchMap, picks one of three paths: no estimate, case 1, or cases 2 and 3. isCompact,
 * isSelected and isEnabled then pick the strings within each path. Holders that a path leaves
 * alone keep their earlier values; for example, the case 1 paths never touch subtitleStyle.
 */
package app.comments;

import androidx.compose.runtime.MutableState;

import app.model2.Estimate;
import app.model2.PriceEstimateType;
import app.model2.Tariff;

import app.ui3.AppTheme;
import app.ui3.FontFamilies;

import app.ui4.ConfiguratorLoader;

import kotlin.Unit;

public final class StatusTextUpdater extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Null means there is no estimate yet and selects the placeholder path.
     */
    public final Estimate state;
    public final boolean isCompact;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Tariff item;
    /**
     * Read only in the cost-type 2 and 3 paths, where it is passed to the ki0.i helpers with the
     * price strings.
     */
    public final String query;
    public final MutableState titleStyle;
    public final MutableState secondaryText;
    public final MutableState primaryText;
    public final MutableState summaryText;
    public final MutableState subtitleStyle;

    public StatusTextUpdater(Estimate estimate,
                      boolean isCompact,
                      boolean isSelected,
                      boolean isEnabled,
                      Tariff item,
                      String query,
                      MutableState titleStyle,
                      MutableState secondaryText,
                      MutableState primaryText,
                      MutableState summaryText,
                      MutableState subtitleStyle,
                      kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = estimate;
        this.isCompact = isCompact;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.item = item;
        this.query = query;
        this.titleStyle = titleStyle;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.summaryText = summaryText;
        this.subtitleStyle = subtitleStyle;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StatusTextUpdater(this.state, this.isCompact, this.isSelected, this.isEnabled, this.item, this.query, this.titleStyle, this.secondaryText, this.primaryText, this.summaryText, this.subtitleStyle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusTextUpdater) this.create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        Estimate estimate = this.state;
        PriceEstimateType orderCostType = estimate != null ? estimate.getTariffCost().getCostType() : null;
        // i is -1 when there is no estimate or no cost type; otherwise it is the ModeSwitchMap
        // entry at the cost type's ordinal.
        int i = orderCostType == null ? -1 : ModeSwitchMap.$SwitchMap$app$model2$PriceEstimateType[orderCostType.ordinal()];

        if (i != -1) {
            boolean enabled = this.isEnabled;
            boolean selected = this.isSelected;
            Tariff service = this.item;

            if (i != 1) {
                if (i != 2 && i != 3) {
                    // Any mapped value other than 1, 2 or 3 throws, so every cost type that can
                    // arrive here must map to one of those.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                final String suffix = this.query;
                if (this.isCompact) {
                    String summary;
                    // The bonus amount is used only when the tariff is selected, enabled and has a
                    // non-null amountConsBonusesMoneyFormat; then the full money format goes to
                    // secondaryText. Otherwise secondaryText is cleared and the summary is built
                    // from the estimate's money format.
                    if (selected && service.amountConsBonusesMoneyFormat != null && enabled) {
                        this.secondaryText.setValue(estimate.getTariffCost().getMoneyFormat());
                        summary = ki0.i.Y(ki0.i.J(service.amountConsBonusesMoneyFormat), suffix, suffix);
                    } else {
                        this.secondaryText.setValue("");
                        summary = ki0.i.Y(ki0.i.J(estimate.getTariffCost().getMoneyFormat()), suffix, suffix);
                    }
                    this.summaryText.setValue(summary);
                    String bonusFormat;
                    String primary;
                    if (selected && (bonusFormat = service.amountConsBonusesMoneyFormat) != null && enabled) {
                        // The primary string is built from the value just written to summaryText,
                        // so the summary must be set before this step.
                        primary = ki0.i.d0(bonusFormat, (String) this.summaryText.getValue());
                    } else {
                        primary = ki0.i.d0(suffix, (String) this.summaryText.getValue());
                    }
                    this.primaryText.setValue(primary);
                    // The compact layout gives the subtitle AppTheme's title style with 14 and
                    // FontFamilies.medium, and the title the small style with 10 and
                    // FontFamilies.regular; the non-compact branch swaps these pairs.
                    this.subtitleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleTitle(), ConfiguratorLoader.packInt(14), null, null, null, FontFamilies.medium, null, 0L, null, null, null, 0L, null, null, 65500));
                    this.titleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleSmall(), ConfiguratorLoader.packInt(10), null, null, null, FontFamilies.regular, null, 0L, null, null, null, 0L, null, null, 65500));
                } else {
                    // primaryText is set first because the unselected branch below reads it back
                    // to build the summary.
                    this.primaryText.setValue(ki0.i.c0(suffix, ki0.i.z(estimate.getTariffCost().getAmount())));
                    String summary;
                    if (selected && enabled) {
                        this.secondaryText.setValue(estimate.getTariffCost().getMoneyFormat());
                        // There is no null check here; if amountConsBonusesMoneyFormat is null,
                        // String.valueOf yields the text null.
                        summary = String.valueOf(service.amountConsBonusesMoneyFormat);
                    } else {
                        this.secondaryText.setValue("");
                        summary = ki0.i.Z(suffix, (String) this.primaryText.getValue());
                    }
                    this.summaryText.setValue(summary);
                    this.subtitleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleSmall(), ConfiguratorLoader.packInt(10), null, null, null, FontFamilies.regular, null, 0L, null, null, null, 0L, null, null, 65500));
                    this.titleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleTitle(), ConfiguratorLoader.packInt(14), null, null, null, FontFamilies.medium, null, 0L, null, null, null, 0L, null, null, 65500));
                }
            } else {
                if (this.isCompact) {
                    // Case 1 compact: only titleStyle is restyled and summaryText ends up empty.
                    // When selected and enabled, the bonus amount is the primary text and the
                    // money format is secondary; otherwise the money format itself is primary.
                    this.titleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleTitle(), ConfiguratorLoader.packInt(14), null, null, null, FontFamilies.medium, null, 0L, null, null, null, 0L, null, null, 65500));
                    String primary;
                    if (selected && enabled) {
                        this.secondaryText.setValue(estimate.getTariffCost().getMoneyFormat());
                        primary = String.valueOf(service.amountConsBonusesMoneyFormat);
                    } else {
                        this.secondaryText.setValue("");
                        primary = estimate.getTariffCost().getMoneyFormat();
                    }
                    this.primaryText.setValue(primary);
                    this.summaryText.setValue("");
                } else {
                    // Case 1 non-compact: primaryText is cleared, the same choice lands in
                    // summaryText instead, and neither style changes.
                    this.primaryText.setValue("");
                    String summary;
                    if (selected && enabled) {
                        this.secondaryText.setValue(estimate.getTariffCost().getMoneyFormat());
                        summary = String.valueOf(service.amountConsBonusesMoneyFormat);
                    } else {
                        this.secondaryText.setValue("");
                        summary = estimate.getTariffCost().getMoneyFormat();
                    }
                    this.summaryText.setValue(summary);
                }
            }
        } else {
            // No estimate yet: show a dash placeholder
            this.primaryText.setValue("—");
            // Only the subtitle style is reset, to a copy of AppTheme's label style; titleStyle
            // keeps whatever an earlier run set.
            this.subtitleStyle.setValue(b4.B4.e0_2(AppTheme.getStyleLabel(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            this.summaryText.setValue("");
            this.secondaryText.setValue("");
        }
        return Unit.INSTANCE;
    }
}
