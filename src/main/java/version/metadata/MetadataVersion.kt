/*
 * Holds metadata version numbers: INSTANCE has none, and CURRENT is 1, 0, 7.
 */
package version.metadata

import version.BinaryVersion as a_2

class MetadataVersion(vararg numbers: Int) : a_2(*numbers) {
    companion object {
        val INSTANCE: MetadataVersion = MetadataVersion()
        val CURRENT: MetadataVersion = MetadataVersion(1, 0, 7)
    }
}
