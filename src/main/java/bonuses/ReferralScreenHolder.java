package bonuses;

import n2.b_2;

public abstract class ReferralScreenHolder {
    /**
     * Built once at class load around the shared ReferralScreenContent instance, with false and a
     * fixed integer.
     */
    public static final b_2 screenContent = new b_2(
            ReferralScreenContent.instance,
            false,
            -994542305
    );
}
