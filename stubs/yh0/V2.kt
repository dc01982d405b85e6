// Stands in for kotlin-reflect's internal `yh0.v_2` (an R8 name of a kotlin-reflect internal type), which
// the R8 lambda group app.answers.ui.Mapper receives in its library branch and hands on to its delegate.
// The real type stays internal to kotlin-reflect; this marker only lets the app's branches compile.
package yh0

interface v_2
