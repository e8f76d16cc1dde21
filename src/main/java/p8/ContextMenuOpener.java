/*
 * Opens the context menu for a clicked token row. It finds the row's view and lets the current tab
 * fragment compute the menu offsets. It then trims the menu entries to suit the token, shows a
 * TokenDropdownPopup anchored on the row, and wires listeners that close it on scroll or an
 * outside touch. Finally it stores the popup in the fragment's popupWindow, where
 * TokenListScrollListener finds it, and highlights the row.
 */
package p8;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.main.MainActivity;
import com.pelrodor.android.ui.token.dropdown.SmartAdvContextItemDropdownType;
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi;
import com.pelrodor.android.ui.token.list.adapter.TokenListAdapter;

import app.tokens.TokenTimeData;

import app.tokens.dropdown.TokenDropdownPopup;

import java.util.ArrayList;

import kotlin.Unit;

import app.binding.ListScreenBaseBinding;

import app.database.AccountContract;

import ui.token.root.TabLayoutHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuOpener extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public final TokenListFragment fragment;
    public final ListScreenBaseBinding binding;

    public ContextMenuOpener(
            final TokenListFragment fragment_,
            final ListScreenBaseBinding binding_
    ) {
        super(2);

        this.fragment = fragment_;
        this.binding = binding_;
    }

    @Override
    public final Unit invoke(
            final View clickedView,
            final Integer clickedViewPosition
    ) {
        Intrinsics.checkNotNullParameter(clickedView, "clickedView");
        final TokenListFragment tokenListFragment = this.fragment;
        final MainActivity activity = tokenListFragment.getMainActivity();
        final View view = this.binding.itemList.findViewHolderForAdapterPosition(clickedViewPosition).itemView;
        Intrinsics.checkNotNullExpressionValue(view, "binding.rvTokens.findVie\u2026             )!!.itemView");
        final ContextMenuDismissHandler dismissCallback = new ContextMenuDismissHandler(tokenListFragment);
        // Stays empty unless the current fragment is a TabLayoutHelper. An empty array stops the
        // menu from opening below.
        int[] ints = new int[0];
        final Fragment currentFragment = activity.getCurrentFragment();
        if (currentFragment instanceof TabLayoutHelper) {
            // The status and navigation bars take the overlay color here, before the checks below
            // decide whether the menu opens.
            final int color = activity.getResources().getColor(com.pelrodor.android.R.color.colorOverlayBlur);
            activity.getWindow().setStatusBarColor(color);
            activity.getWindow().setNavigationBarColor(color);
            ints = ((TabLayoutHelper) currentFragment).computeTabPositions(view, dismissCallback);
        }
        // The menu opens only when the main activity reports isBackHandledByFragment and exactly
        // two offsets came back. ints[0] serves as the x offset and ints[1] as the y offset.
        if (tokenListFragment.getMainActivity().isBackHandledByFragment() && ints.length == 2) {
            final RecyclerView.ViewHolder viewHolder = this.binding.itemList.findViewHolderForAdapterPosition(clickedViewPosition);
            if (viewHolder != null) {
                // With no adapter there is no item to read, so no menu is shown.
                if (tokenListFragment.tokenAdapter != null) {
                    final View anchorView = viewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(anchorView, "viewHolder.itemView");
                    final TokenListAdapter adapter = tokenListFragment.tokenAdapter;
                    Intrinsics.checkNotNull(adapter);
                    final TokenDataUi item = (TokenDataUi) adapter.items.get(clickedViewPosition);
                    final int xOffset = ints[0];
                    final int yOffset = ints[1];
                    // Full menu of eight entries in display order. The checks below can drop
                    // COPY_CODE and VERIFY_HOTP_COUNTER, so the final size is 6, 7 or 8. For
                    // example, a non-HOTP token showing code "123456" keeps COPY_CODE and drops
                    // VERIFY_HOTP_COUNTER, giving 7 entries. An HOTP token with no time data drops
                    // COPY_CODE instead, also giving 7.
                    final ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new SmartAdvContextItemDropdownType[]{SmartAdvContextItemDropdownType.DATA_SIGNATURE, SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER, SmartAdvContextItemDropdownType.SHOW_QR, SmartAdvContextItemDropdownType.EDIT, SmartAdvContextItemDropdownType.COPY_CODE, SmartAdvContextItemDropdownType.ADD_TO_FOLDER, SmartAdvContextItemDropdownType.CHANGE_THE_ORDER, SmartAdvContextItemDropdownType.DELETE_TOKEN});
                    final TokenTimeData tokenTimeData = item.tokenTimeData;
                    if (tokenTimeData != null) {
                        String loginCode;
                        // Null and blank codes both count as no code. A code of "   " is blank, so
                        // COPY_CODE is removed for it.
                        if ((loginCode = tokenTimeData.getCode()) == null || kotlin.text.StringsKt.isBlank(loginCode)) {
                            loginCode = null;
                        }
                        if (loginCode == null) {
                            list.remove(SmartAdvContextItemDropdownType.COPY_CODE);
                        }
                    } else {
                        list.remove(SmartAdvContextItemDropdownType.COPY_CODE);
                    }
                    // Verifying the counter is offered only for HOTP tokens.
                    if (item.tokenData.getTokenType() != AccountContract.TokenType.HOTP) {
                        list.remove(SmartAdvContextItemDropdownType.VERIFY_HOTP_COUNTER);
                    }
                    final FragmentActivity requireActivity = tokenListFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    final TokenDropdownCallback callback = new TokenDropdownCallback(tokenListFragment, item);
                    final TokenDropdownPopup popup = new TokenDropdownPopup(requireActivity, list, callback);
                    // Closing the popup reaches onContextMenuDismissed, the same method the tab
                    // helper's callback calls.
                    popup.setOnDismissListener(new TokenListDismissListener(tokenListFragment));
                    final ListScreenBaseBinding fragmentBinding = (ListScreenBaseBinding) tokenListFragment.getBinding();
                    if (fragmentBinding != null) {
                        final RecyclerView recyclerView = fragmentBinding.itemList;
                        if (recyclerView != null) {
                            // Lets scrolling the list close the popup, through the popupWindow
                            // field set below.
                            recyclerView.addOnScrollListener(new TokenListScrollListener(tokenListFragment));
                        }
                    }
                    // Outside touches are delivered to the interceptor, which reacts to
                    // ACTION_OUTSIDE.
                    popup.setOutsideTouchable(true);
                    popup.setTouchInterceptor(new TokenListTouchListener(tokenListFragment));
                    // The offsets are passed y first, then x, followed by the number of entries
                    // left after filtering.
                    popup.show(anchorView, yOffset, xOffset, list.size());
                    // Stored so TokenListScrollListener can dismiss this popup later.
                    tokenListFragment.popupWindow = popup;
                    final TokenListAdapter adapter1 = tokenListFragment.tokenAdapter;
                    Intrinsics.checkNotNull(adapter1);
                    // Marks the clicked row as selected and redraws every row so the adapter can
                    // show the highlight.
                    adapter1.selectedPosition = clickedViewPosition;
                    adapter1.notifyDataSetChanged();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
