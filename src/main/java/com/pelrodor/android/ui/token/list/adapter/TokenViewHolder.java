/*
 * Binds one token row of the list and routes its user input to the callbacks supplied to the
 * constructor. The constructor wires the long-press and touch listeners once, because they read
 * the holder's layout position at event time. bind, given a model, sets the text, the highlight
 * blur, the click listeners that capture that model, and which of the timer, HOTP or OCRA controls
 * is shown. Touch-down on the row or the icon reports selection true; release, cancel or a long
 * press reports false.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TokenItemBinding;

import eightbitlab.com.blurview.RenderScriptBlur;

import com.pelrodor.android.repositories.tokens.TokenData;

import eightbitlab.com.blurview.BlurView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ViewExtensionsKt;

/**
 * Элемент токена в списке токенов
 */
public final class TokenViewHolder extends RecyclerView.ViewHolder {

    /**
     * View binding for the row; its views are reused across binds as the holder is recycled.
     */
    public final TokenItemBinding binding;
    /**
     * Receives true when a press starts on the row or the icon, and false when it ends or turns
     * into a long press.
     */
    public final Function1<Boolean, Unit> onSelectionChanged;
    public final Function1<TokenDataUi, Unit> onItemClicked;
    /**
     * Shared by the icon tap and by the HOTP and OCRA refresh icons.
     */
    public final Function1<TokenDataUi, Unit> onItemUpdateClicked;
    /**
     * Gets the pressed view and the holder's layout position.
     */
    public final Function2<View, Integer, Unit> onItemLongClicked;

    public TokenViewHolder(TokenItemBinding binding, Function1<? super Boolean, Unit> onSelectionChanged, Function1<? super TokenDataUi, Unit> onItemClicked, Function1<? super TokenDataUi, Unit> onItemUpdateClicked, Function2<? super View, ? super Integer, Unit> onItemLongClicked) {
        // The binding's root view becomes itemView; the superclass constructor must run before any
        // field is assigned.
        super(binding.rootView);

        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onItemUpdateClicked, "onItemUpdateClicked");
        Intrinsics.checkNotNullParameter(onItemLongClicked, "onItemLongClicked");
        this.binding = binding;
        this.onSelectionChanged = (Function1<Boolean, Unit>) onSelectionChanged;
        this.onItemClicked = (Function1<TokenDataUi, Unit>) onItemClicked;
        this.onItemUpdateClicked = (Function1<TokenDataUi, Unit>) onItemUpdateClicked;
        this.onItemLongClicked = (Function2<View, Integer, Unit>) onItemLongClicked;

        // Listeners that need only the position are made once here; listeners that need a model
        // are made in bind instead.
        ItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);
        View mainView = binding.rootContent;
        mainView.setOnLongClickListener(itemLongClickListener);
        mainView.setOnTouchListener(new ItemTouchListener(this));

        // The icon gets its own pair, so pressing or long-pressing it updates selection the same
        // way as the row content.
        ButtonLongClickListener buttonLongClickListener = new ButtonLongClickListener(this);
        View button = binding.tokenImageText;
        button.setOnLongClickListener(buttonLongClickListener);
        button.setOnTouchListener(new ButtonTouchListener(this));
    }

    public final void bind(TokenDataUi model, boolean highlight, boolean disableClick) {
        Intrinsics.checkNotNullParameter(model, "model");
        TokenItemBinding binding = this.binding;

        // Highlight attaches a blur with radius 8 to the content and lifts it to translation Z 10
        // so it sits above its neighbours. Otherwise Z is reset to 0, which matters because a
        // recycled holder may still carry 10.
        if (highlight) {
            BlurView blurView = binding.blurView;
            RenderScriptBlur configurer = new RenderScriptBlur(binding.rootView.getContext());
            ConstraintLayout clContent = binding.rootContent;
            blurView.setupWith(clContent, configurer).setBlurRadius(8.0f);
            clContent.setTranslationZ(10.0f);
        } else {
            ConstraintLayout clContent = binding.rootContent;
            clContent.setTranslationZ(0.0f);
        }
        View clContent2 = binding.rootContent;
        // Null removes any click listener left from an earlier bind when clicks are disabled.
        clContent2.setOnClickListener(!disableClick ? new ItemClickListener(this, model) : null);

        View viewDivider = binding.dividerView;
        Intrinsics.checkNotNullExpressionValue(viewDivider, "viewDivider");
        // The divider is hidden and the blur enabled only while highlighted.
        ViewExtensionsKt.setVisibleIf(viewDivider, !highlight);

        binding.blurView.setBlurEnabled(highlight);

        AppCompatTextView tvTokenName = binding.tokenNameText;
        Intrinsics.checkNotNullExpressionValue(tvTokenName, "tvTokenName");
        ViewExtensionsKt.setTextIfChanged(tvTokenName, model.tokenUiName);

        TokenData tokenData = model.tokenData;

        String additionalInfo = tokenData.getAdditionalInfo();
        // Null or whitespace-only info hides the description.
        if (additionalInfo == null || StringsKt.isBlank(additionalInfo)) {
            AppCompatTextView tvTokenDescription = binding.tokenDescriptionText;
            Intrinsics.checkNotNullExpressionValue(tvTokenDescription, "tvTokenDescription");
            ViewExtensionsKt.setVisibleIf(tvTokenDescription, false);
        } else {
            AppCompatTextView tvTokenDescription = binding.tokenDescriptionText;
            Intrinsics.checkNotNullExpressionValue(tvTokenDescription, "tvTokenDescription");
            ViewExtensionsKt.setVisibleIf(tvTokenDescription, true);
            ViewExtensionsKt.setTextIfChanged(tvTokenDescription, tokenData.getAdditionalInfo().toString());
        }

        ViewExtensionsKt.setTextIfChanged(binding.tokenValueText, model.tokenPinUi);
        // A new listener is set on each bind, so the icon tap reports the current model rather
        // than one from an earlier bind.
        binding.tokenImageText.setOnClickListener(new UpdateClickListener(this, model));
        ViewExtensionsKt.setTextIfChanged(binding.tokenImageText, tokenData.getEmoji());

        // Порядковый номер типа токена: 0 — по времени, 1 — HOTP, 2 — OCRA
        int ordinal = tokenData.getTokenType().ordinal();

        ConstraintLayout clTotpTimer = binding.totpTimerLayout;
        Intrinsics.checkNotNullExpressionValue(clTotpTimer, "clTotpTimer");

        ProgressBar pbRemainTime = binding.remainTimeProgress;
        Intrinsics.checkNotNullExpressionValue(pbRemainTime, "pbRemainTime");

        View ivHotpRefresh = binding.hotpRefreshIcon;
        Intrinsics.checkNotNullExpressionValue(ivHotpRefresh, "ivHotpRefresh");

        View ivOcraRefresh = binding.ocraRefreshIcon;
        Intrinsics.checkNotNullExpressionValue(ivOcraRefresh, "ivOcraRefresh");

        // Time-based tokens show the timer and progress and hide both refresh icons.
        if (ordinal == 0) {
            ViewExtensionsKt.setVisibleIf(clTotpTimer, true);
            ViewExtensionsKt.setVisibleIf(pbRemainTime, true);
            ViewExtensionsKt.setVisibleIf(ivHotpRefresh, false);
            ViewExtensionsKt.setVisibleIf(ivOcraRefresh, false);
            AppCompatTextView tvRemainTime = binding.remainTimeText;
            Intrinsics.checkNotNullExpressionValue(tvRemainTime, "tvRemainTime");
            ViewExtensionsKt.setTextIfChanged(tvRemainTime, model.remainingTimeUi);

            Integer num = model.remainingProgressUi;
            // A null progress shows 0; the true argument animates the change.
            pbRemainTime.setProgress(num != null ? num : 0, true);

            AppCompatTextView tvRemainTimeUnit = binding.remainTimeUnitText;
            Intrinsics.checkNotNullExpressionValue(tvRemainTimeUnit, "tvRemainTimeUnit");
            ViewExtensionsKt.setTextIfChanged(tvRemainTimeUnit, model.remainingTimeUnit);
        } else if (ordinal == 1) {
            ViewExtensionsKt.setVisibleIf(clTotpTimer, false);
            ViewExtensionsKt.setVisibleIf(pbRemainTime, false);
            ViewExtensionsKt.setVisibleIf(ivOcraRefresh, false);
            ViewExtensionsKt.setVisibleIf(ivHotpRefresh, true);
            ivHotpRefresh.setEnabled(model.hotpButtonEnabled);
            ivHotpRefresh.setOnClickListener(new HotpRefreshClickListener(this, model));
        } else if (ordinal == 2) {
            ViewExtensionsKt.setVisibleIf(clTotpTimer, false);
            ViewExtensionsKt.setVisibleIf(pbRemainTime, false);
            ViewExtensionsKt.setVisibleIf(ivHotpRefresh, false);
            ViewExtensionsKt.setVisibleIf(ivOcraRefresh, true);
            ivOcraRefresh.setEnabled(model.ocraButtonEnabled);
            ivOcraRefresh.setOnClickListener(new OcraRefreshClickListener(this, model));
        }
    }
}
