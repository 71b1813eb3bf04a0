/*
 * Provides one shared ResultCallback with no behavior of its own, held in NO_OP.
 */
package app.tracking;

public class NoOpCallback implements ResultCallback {
    public static final ResultCallback NO_OP = new NoOpCallback();
}
