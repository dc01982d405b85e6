// Stands in for Google's datatransport EventStore under the name the code uses.
package eventstore

typealias EventPersistence = com.google.android.datatransport.runtime.scheduling.persistence.EventStore
