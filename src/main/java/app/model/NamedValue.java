/*
 * Simple holder whose title comes from the serverName argument. code, size and title are final,
 * and only description can be changed after construction.
 */
package app.model;

public class NamedValue {
    public final int code;
    public final int size;
    public final String title;
    public String description;

    public NamedValue(int code, int size, String serverName, String errorMessage, String description) {
        this.code = code;
        this.size = size;
        this.title = serverName;
        this.description = description;
    }

}
