// Stands in for kotlin-reflect's class data finder and its result.
package lookup

import protos.ClassProto
import sourcing.SourceRef
import store.DataBundle
import symbols.ClassReference
import versions.VersionInfo

class ClassDataEntry(val nameResolver: DataBundle, val proto: ClassProto, val metadataVersion: VersionInfo, val source: SourceRef)

interface ClassDataSource {
    fun findClassData(classId: ClassReference): ClassDataEntry?
}
