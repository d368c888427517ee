/*
 * Empty final class implementing k1.c_2; the kind-0 branches cast their callback argument to it.
 */
package app.tasks;

public final class StubListener implements k1.c_2 {
}
