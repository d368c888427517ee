/*
 * Empty final class implementing k1.e_2, with no fields or methods.
 */
package app.tasks;

public final class StubCallback implements k1.e_2 {
}
