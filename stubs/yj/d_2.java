// Stand-in for yj.d_2, which no registry serves under this name: MLKit's execution options component.
package yj;

public class d_2 {}
