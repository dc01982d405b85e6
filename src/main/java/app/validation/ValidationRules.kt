/*
 * Holds one fixed, ordered table of validation entries in a companion object. Each entry pairs one
 * rule name, or in one case a list of two names, with an array of checks, and four entries also
 * carry an extra check. The table is built once when the companion is initialised and is exposed
 * as a read-only List.
 */
package app.validation

import app.ui5.ActionButton

abstract class ValidationRules : ActionButton() {
    companion object {
        /**
         * Nineteen entries. Each check array starts with a MemberCheck, DEFAULT everywhere except
         * strictName, which uses STRICT. singleArgument and doubleArgument put ParameterCountCheck
         * straight after the member check, while pairName, tripleName and openArityName place it
         * between ParameterCheck.GENERAL and ParameterCheck.TRAILING; openArityName passes no
         * count. Wherever ValueCheck.REGULAR appears, ParameterCheck.GENERAL follows it directly.
         * The extra checks are DOUBLE, STRICT, PAIRED and PATTERN, and the PAIRED entry applies
         * one check array to leftName and rightName together.
         */
        @JvmField
        val rules: List<ValidationEntry> =
            listOf(
                ValidationEntry(
                    RuleNames.singleArgument,
                    arrayOf(MemberCheck.DEFAULT, ParameterCountCheck(1)),
                ),
                ValidationEntry(
                    RuleNames.doubleArgument,
                    arrayOf(MemberCheck.DEFAULT, ParameterCountCheck(2)),
                    ExtraCheck.DOUBLE,
                ),
                ValidationEntry(
                    RuleNames.pairName,
                    arrayOf(
                        MemberCheck.DEFAULT,
                        ParameterCheck.GENERAL,
                        ParameterCountCheck(2),
                        ParameterCheck.TRAILING,
                    ),
                ),
                ValidationEntry(
                    RuleNames.tripleName,
                    arrayOf(
                        MemberCheck.DEFAULT,
                        ParameterCheck.GENERAL,
                        ParameterCountCheck(3),
                        ParameterCheck.TRAILING,
                    ),
                ),
                ValidationEntry(
                    RuleNames.openArityName,
                    arrayOf(
                        MemberCheck.DEFAULT,
                        ParameterCheck.GENERAL,
                        ParameterCountCheck(),
                        ParameterCheck.TRAILING,
                    ),
                ),
                ValidationEntry(
                    RuleNames.memberName,
                    arrayOf(MemberCheck.DEFAULT),
                ),
                ValidationEntry(
                    RuleNames.resultName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.REGULAR, ParameterCheck.GENERAL, ResultCheck.INSTANCE),
                ),
                ValidationEntry(
                    RuleNames.plainName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.PLAIN),
                ),
                ValidationEntry(
                    RuleNames.basicName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.PLAIN),
                ),
                ValidationEntry(
                    RuleNames.plainResultName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.PLAIN, ResultCheck.INSTANCE),
                ),
                ValidationEntry(
                    RuleNames.standardName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.REGULAR, ParameterCheck.GENERAL),
                ),
                ValidationEntry(
                    RuleNames.ordinaryName,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.REGULAR, ParameterCheck.GENERAL),
                ),
                ValidationEntry(
                    RuleNames.strictName,
                    arrayOf(MemberCheck.STRICT),
                    ExtraCheck.STRICT,
                ),
                ValidationEntry(
                    RuleNames.receiverName,
                    arrayOf(MemberCheck.DEFAULT, ReceiverCheck.INSTANCE, ValueCheck.REGULAR, ParameterCheck.GENERAL),
                ),
                ValidationEntry(
                    RuleNames.standardNames,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.REGULAR, ParameterCheck.GENERAL),
                ),
                ValidationEntry(
                    RuleNames.plainNames,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.PLAIN),
                ),
                ValidationEntry(
                    listOf(
                        RuleNames.leftName,
                        RuleNames.rightName,
                    ),
                    arrayOf(MemberCheck.DEFAULT),
                    ExtraCheck.PAIRED,
                ),
                ValidationEntry(
                    RuleNames.variantNames,
                    arrayOf(MemberCheck.DEFAULT, VariantCheck.INSTANCE, ValueCheck.REGULAR, ParameterCheck.GENERAL),
                ),
                ValidationEntry(
                    RuleNames.namePattern,
                    arrayOf(MemberCheck.DEFAULT, ValueCheck.PLAIN),
                    ExtraCheck.PATTERN,
                ),
            )
    }
}
