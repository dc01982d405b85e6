// Stand-in for okio's BufferedSource under its R8 name in the app's copy of OkHttp's cache code
// (app.filesystem.d0_2); its read members the copy calls are in stubs/app/ui5/BufferedSource.kt.
package app.filesystem

typealias d0_2 = okio.BufferedSource
