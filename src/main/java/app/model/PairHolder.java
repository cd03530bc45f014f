/*
 * Keeps two final ints, first and second, set from the constructor's firstVal and secondVal
 * arguments.
 */
package app.model;

public class PairHolder {
    public final int second;
    public final int first;

    public PairHolder(int firstVal, int secondVal, int first, int second, int third, int fourth) {
        this.first = firstVal;
        this.second = secondVal;
    }
}
