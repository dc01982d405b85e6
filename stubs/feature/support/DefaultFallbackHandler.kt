// Stand-in for CameraX's result of resolving a feature combination (camera SDK internal, no stand-in source served):
// the supertype of the app's SupportedState, UseCaseMissing and UnsupportedUseCase.
package feature.support

interface DefaultFallbackHandler
