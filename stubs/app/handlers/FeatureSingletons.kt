// Stand-ins for two CameraX feature-group singletons (camera SDK internals) that app.init.ModuleInit
// reads in its static block so that their classes get initialized; they carry nothing.
package app.handlers

object DefaultHandler

object DefaultFallbackHandler
