/*
 * The constructor takes three int arguments and only calls the Object constructor.
 */
package app.model;

public class IntTriple {

    public IntTriple(int first, int second, int third) {
        super();
    }
}
