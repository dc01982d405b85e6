package hint

import app.hint.HintStrategy

/** No hint is shown over the order button. */
data object HintStrategyNone : HintStrategy

/** The order is blocked (its amount limit is reached), and the hint says so. */
data object HintStrategyBlocked : HintStrategy
