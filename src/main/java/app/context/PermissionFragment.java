package app.context;

/**
 * Marker type of ContextKey (a context with its key); it declares no members.
 */
public interface PermissionFragment {
}
