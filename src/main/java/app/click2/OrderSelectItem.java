package app.click2;

/**
 * A selectable row: ViewClickListener case 11 hands its data to the listener when it is clicked.
 */
public final class OrderSelectItem {
    public final Object data;
    public Listener listener;

    public OrderSelectItem(Object data) {
        this.data = data;
    }

    public interface Listener {
        void onItemClick(Object data);
    }
}
