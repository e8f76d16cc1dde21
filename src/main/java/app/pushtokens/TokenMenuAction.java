package app.pushtokens;

import android.content.Context;
import android.view.View;

import androidx.activity.q_2;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import app.dispatch2.DualActionHandler;
import app.tokens.PushOperation;
import app.ui.TokenListRootViewModel;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TokenMenuAction extends Lambda implements Function2 {
    public final PushTokensFragment fragment;

    public TokenMenuAction(PushTokensFragment pushTokensFragment) {
        super(2);
        this.fragment = pushTokensFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        PushOperation pushOperation = (PushOperation) obj2;
        PushTokensFragment pushTokensFragment = this.fragment;
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(pushTokensFragment.requireContext(), R.style.PopupMenuPushTokenItem);
        PopupMenu popupMenu = new PopupMenu(contextWrapper, view, R.style.PopupMenuPushTokenItem);
        popupMenu.setOnMenuItemClickListener(new DualActionHandler(pushTokensFragment, pushOperation));
        new SupportMenuInflater(contextWrapper).inflate(R.menu.push_tokens_options_menu, popupMenu.getMenu());
        Context requireContext = pushTokensFragment.requireContext();
        q_2.f(popupMenu, requireContext);
        q_2.d(popupMenu);
        popupMenu.setOnDismissListener(new TokenListRootViewModel(pushTokensFragment));
        popupMenu.show();
        pushTokensFragment.toolbar = popupMenu;
        return Unit.INSTANCE;
    }
}
