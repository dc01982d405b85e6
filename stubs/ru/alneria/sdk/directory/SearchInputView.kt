// Stands in for the 2GIS-like map SDK's directory search field (ru.alneria.sdk.directory.SearchInputView),
// which no registry serves: a plain text field, as the search layout's view binding inflates it.
package ru.alneria.sdk.directory

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
