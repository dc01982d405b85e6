package app.ui.options

/**
 * 表达每个选项的状态
 * @property id 选项的标识
 * @property name 选项的名字
 * @property isCheck 是否采纳
 * */
data class Option(
    val id: String,
    val name: String,
    val isCheck: Boolean,
)
