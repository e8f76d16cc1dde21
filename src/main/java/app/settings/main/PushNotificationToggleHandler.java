/*
 * Restyles the push notification settings item from an observed boolean. It enables or disables
 * the eleventh layout, swaps the second icon between enabled and disabled drawables, and tints
 * both the subtitle text and the third icon with one color resource. Nothing changes when the
 * fragment binding is null.
 */
package app.settings.main;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.binding.BaseSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PushNotificationToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Boolean bool) {
        Context context;
        int colorRes;
        // The observed value is inverted: true disables the push notification item.
        boolean booleanValue = !bool.booleanValue();
        int stable = SettingsMainFragment.stable;
        BaseSettingsBinding baseSettingsBinding = (BaseSettingsBinding) this.fragment.getBinding();
        if (baseSettingsBinding != null) {
            baseSettingsBinding.eleventhLayout.setEnabled(booleanValue);
            AppCompatImageView iconView = baseSettingsBinding.secondIcon;
            // Example: observed false gives enabled true, the enabled icon and deepBlue. Observed
            // true gives the disabled icon and settingsItemDisabled.
            if (booleanValue) {
                iconView.setImageResource(R.drawable.ic_push_notification_enabled);
                context = this.fragment.requireContext();
                colorRes = R.color.deepBlue;
            } else {
                iconView.setImageResource(R.drawable.ic_push_notification_disabled);
                context = this.fragment.requireContext();
                colorRes = R.color.settingsItemDisabled;
            }
            // The color is resolved once through the fragment's context for the subtitle. The same
            // resource is resolved again through the twelfth layout's context for the third icon's
            // color filter.
            int color = ContextCompat.getColor(context, colorRes);
            baseSettingsBinding.subtitleView.setTextColor(color);
            Context context2 = baseSettingsBinding.twelfthLayout.getContext();
            baseSettingsBinding.thirdIcon.setColorFilter(ContextCompat.getColor(context2, colorRes));
        }
        return Unit.INSTANCE;
    }

    public PushNotificationToggleHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}
