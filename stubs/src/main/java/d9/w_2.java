// R8 name of Firebase's ComponentContainer (what a component factory builds from).
package d9;

public interface w_2 {}
