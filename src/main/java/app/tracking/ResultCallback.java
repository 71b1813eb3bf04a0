/*
 * Empty generic interface; it declares no members, so T is not used here.
 */
package app.tracking;

public interface ResultCallback<T> {
}
