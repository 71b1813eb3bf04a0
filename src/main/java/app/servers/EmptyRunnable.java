/*
 * A Runnable whose run does nothing; the constructor ignores its argument.
 */
package app.servers;

public class EmptyRunnable implements Runnable {
    @Override
    public void run() {

    }

    public EmptyRunnable(c.a.d.h1.b_2 countryCallback) {

    }
}
