// R8 name of Firebase datatransport's Priority.
package r4;

public enum d {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
