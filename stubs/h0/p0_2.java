// Stand-in for h0.p0_2, which no registry serves under this name: CameraX's session configuration as its control hands it out.
package h0;

public class p0_2 {}
