// Stand-in for h0.x1_2, which no registry serves under this name: CameraX's capture-session registration.
package h0;

public class x1_2 {}
