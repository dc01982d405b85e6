// Stand-in for yj.f_2, which no registry serves under this name: MLKit's shared context component.
package yj;

public class f_2 {}
