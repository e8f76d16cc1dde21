package ui.token.root;

/** Closes an open token context menu (popup) and its blurred backdrop. */
public interface DismissCallback {
    void onDismiss();
}
