/*
 * Checkbox listener bound to one token row. On each check change it passes that row's token and
 * the new checked state to the adapter's onTokenToggled, which is a TokenToggleAction.
 */
package app.folder.addtoken;

import android.widget.CompoundButton;

public final class TokenCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final TokenSelectAdapter adapter;
    public final FolderCellDataUi.TokenCellUi model;

    public TokenCheckedListener(TokenSelectAdapter adapter, FolderCellDataUi.TokenCellUi model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        adapter.onTokenToggled.invoke(model.tokenData, isChecked);
    }
}
