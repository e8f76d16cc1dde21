package app.ui2;

/**
 * Mirrors adapter notifications for a single move and a changed range.
 */
public interface ItemMoveListener {

    void notifyItemMoved(
        int fromPosition,
        int toPosition
    );

    void notifyItemRangeChanged(
        int positionStart,
        int itemCount
    );

    /** Moves one item in the adapter's list (the drag of a row). */
    void onItemMove(int fromPosition, int toPosition);
}
