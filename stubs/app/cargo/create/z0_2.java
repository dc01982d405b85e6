// Stand-in for app.cargo.create.z0_2, which no registry serves under this name: CameraX's interop configuration builder.
package app.cargo.create;

public class z0_2 {}
