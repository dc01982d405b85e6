// The CameraX use case (camera SDK) under the R8 name feature.support.UnsupportedUseCase imports; hands on to the
// CameraX stand-in's UseCase.
package app.cargo.create

typealias UseCase = androidx.camera.core.UseCase
