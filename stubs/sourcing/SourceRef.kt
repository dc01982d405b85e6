// Stands in for kotlin-reflect's SourceElement.
package sourcing

interface SourceRef
