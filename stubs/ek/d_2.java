// Stand-in for ek.d_2, which no registry serves under this name: MLKit's model source component.
package ek;

public class d_2 {}
