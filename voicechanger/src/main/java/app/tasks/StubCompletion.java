/*
 * Empty final class implementing k1.a_2; the kind-0 branches of the runnables cast their target to
 * it.
 */
package app.tasks;

public final class StubCompletion implements k1.a_2 {
}
