/*
 * Reacts to the user picking an entry in a token's dropdown on the search screen. It first closes
 * the fragment's dropdown popup, then hands the picked type and the item captured at construction
 * to handleDropdownItem.
 */
package com.pelrodor.android.ui.search;

import android.widget.PopupWindow;

import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType;
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenDropdownSelectAction extends Lambda
        implements Function1 {
    public final TokenDataUi tokenItem;
    public final SearchTokenFragment fragment;

    public TokenDropdownSelectAction(SearchTokenFragment fragment, TokenDataUi tokenItem) {
        super(1);
        this.fragment = fragment;
        this.tokenItem = tokenItem;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a SmartAdvContextItemDropdownType fails here with
        // ClassCastException. A null one passes the cast and is rejected on the next line.
        SmartAdvContextItemDropdownType type = (SmartAdvContextItemDropdownType) o;
        Intrinsics.checkNotNullParameter(type, "tokenItemDropdownType");
        SearchTokenFragment fragment = this.fragment;
        // Null when no popup is open, in which case nothing is dismissed.
        PopupWindow popup = fragment.tokenDropdownPopup;
        if (popup != null) {
            popup.dismiss();
        }

        // Only items that carry token data can be handled
        TokenDataUi tokenItem = this.tokenItem;
        if (tokenItem != null && tokenItem.tokenData != null) {
            fragment.handleDropdownItem(type, tokenItem);
        }
        return Unit.INSTANCE;
    }
}
