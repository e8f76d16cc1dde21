package q8;

/** Told when rows of the token list were dragged into a new order (edit mode). */
public interface OnTokensMovedListener {
    void onTokensMoved();
}
