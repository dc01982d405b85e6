// Stands in for kotlin-reflect's metadata protobuf messages (package and class), as plain holders.
package protos

class ClassProto(val fqNameId: Int)

class PackageProto(val classList: List<ClassProto>)
