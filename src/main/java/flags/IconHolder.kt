/*
 * Flag that carries a single map type option as its icon type.
 */
package flags

import maptype.MapTypeOption

class IconHolder(
    val iconType: MapTypeOption,
) : FlagBase()
