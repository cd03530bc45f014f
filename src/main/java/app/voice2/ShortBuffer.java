/*
 * Fixed-capacity short array that is allocated lazily: toString and VoiceCache.read create values
 * with capacity elements on first use.
 */
package app.voice2;

public class ShortBuffer {


    public final int capacity;

    public short[] values;


    public ShortBuffer(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("capacity = ");
        if (this.values == null)
            this.values = new short[this.capacity];
        builder.append(this.values.length);
        builder.append(", len = ");
        builder.append(0);
        return builder.toString();
    }
}
