package app.binding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Each bound layout, inflated through DataBindingUtil, gets its binding class with every view and
 * included binding in place: the check that the layouts in res/ match the binding classes.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Layout and binding, as com.pelrodor.android.DataBinderMapperImpl pairs them. That mapper and
     * its binding of fragment_add_token_manually are not in the build yet, so the table
     * stands in for it here.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_add_token, NavHostBinding.class},
            {R.layout.activity_confirm_operation, BlockedUserBinding.class},
            {R.layout.activity_edit_token, NavHostBinding2.class},
            {R.layout.activity_enter_pin, MainBinding.class},
            {R.layout.activity_google_import_instructions, InstructionsBinding.class},
            {R.layout.activity_main, MainNavBinding.class},
            {R.layout.activity_scan_qr_code, CameraPreviewBinding2.class},
            {R.layout.activity_search, NavHostBinding3.class},
            {R.layout.activity_settings, TokensScreenBinding2.class},
            {R.layout.dialog_add_token, AddMethodBinding.class},
            {R.layout.dialog_data_export_selection, ExportDataBinding.class},
            {R.layout.dialog_data_signature_generated, TransactionHackedBinding.class},
            {R.layout.dialog_enter_sever_code_selection, SignatureChoiceBinding.class},
            {R.layout.dialog_verify_hotp_counter, CounterDialogBinding.class},
            {R.layout.fragment_add_token_to_folder, TokensListBinding2.class},
            {R.layout.fragment_app_security, PinSecurityBinding.class},
            {R.layout.fragment_backup_in_cloud, BackupSettingsBinding.class},
            {R.layout.fragment_backup_password, SetPasswordBinding.class},
            {R.layout.fragment_be_careful, ImportExportWarningBinding.class},
            {R.layout.fragment_change_app_theme, ThemeChoiceBinding.class},
            {R.layout.fragment_change_data_signature_method, SignatureOptionsBinding.class},
            {R.layout.fragment_change_language, LanguageSelectBinding.class},
            {R.layout.fragment_confirm_operation, FailedOperationBinding.class},
            {R.layout.fragment_confirmed_operation_result, SmileStatusBinding.class},
            {R.layout.fragment_create_folder, CreateFolderBinding.class},
            {R.layout.fragment_data_transfer, DataTransferScreenBinding.class},
            {R.layout.fragment_edit_token_algorithm, AlgorithmSettingsBinding.class},
            {R.layout.fragment_edit_token_folder, FolderListBinding2.class},
            {R.layout.fragment_edit_token_lifetime, LifetimeSettingsBinding.class},
            {R.layout.fragment_edit_token_size, DigitsSettingsBinding.class},
            {R.layout.fragment_edit_token_type, OtpTypeBinding.class},
            {R.layout.fragment_enter_pin, PinConfirmBinding.class},
            {R.layout.fragment_enter_server_code, PinCodeDialogBinding.class},
            {R.layout.fragment_folder_list, FolderListBinding.class},
            {R.layout.fragment_onboarding_first_step, OnboardingBinding.class},
            {R.layout.fragment_onboarding_first_step_scene_first, IconRootBinding.class},
            {R.layout.fragment_onboarding_first_step_scene_fourth, DoneScreenBinding.class},
            {R.layout.fragment_onboarding_first_step_scene_second, DoneStepsBinding.class},
            {R.layout.fragment_onboarding_first_step_scene_third, ContinueStepsBinding.class},
            {R.layout.fragment_onboarding_second_step, BackupOnboardingBinding.class},
            {R.layout.fragment_onboarding_third_step, AddTokenBinding.class},
            {R.layout.fragment_push_tokens_list, PushTokensListBinding.class},
            {R.layout.fragment_screen_capture_access, AllowOptionsBinding.class},
            {R.layout.fragment_search_tokens, TokensListBinding3.class},
            {R.layout.fragment_settings_main, SettingsBinding.class},
            {R.layout.fragment_edit_folder, AddTokenToFolderBinding.class},
            {R.layout.fragment_edit_token, TokenEditBinding2.class},
            {R.layout.fragment_just_created_token, TokenAddedBinding.class},
            {R.layout.fragment_setup_pin, PinEntryBinding.class},
            {R.layout.fragment_splash, RootLayoutBinding.class},
            {R.layout.fragment_token_list, TokensListBinding.class},
            {R.layout.fragment_token_list_root, TokensScreenBinding.class},
            {R.layout.fragment_transferred_tokens_history, TransferredTokensBinding.class},
            {R.layout.layout_button_next_screen, ArrowRowBinding.class},
            {R.layout.layout_button_next_screen_selectable_value, ArrowRowBinding2.class},
            {R.layout.layout_button_switcher, SwitchRowBinding.class},
            {R.layout.layout_input_smart, SearchFieldBinding.class},
            {R.layout.layout_input_smart_password, TokenInputFieldBinding.class},
    };

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new TableMapper());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity)
                .cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> problems = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            String name = activity.getResources().getResourceEntryName((Integer) row[0]);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
                if (binding == null || binding.getClass() != row[1]) {
                    problems.add(name + ": binding " + binding);
                    continue;
                }
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                    for (Field field : c.getDeclaredFields())
                        if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                                && isViewOrBinding(field.getType()) && field.get(binding) == null)
                            problems.add(name + ": " + c.getSimpleName() + "." + field.getName() + " is null");
            } catch (Exception | LinkageError e) {
                problems.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }

    private static boolean isViewOrBinding(Class<?> type) {
        return View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type)
                || type.getName().matches("app\\.binding\\.\\w+(Binding|Holder)");
    }

    /** Finds a layout's binding in LAYOUTS and builds it, as the generated mapper does. */
    private static final class TableMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (Object[] row : LAYOUTS)
                if ((Integer) row[0] == layoutId) {
                    String tag = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
                    if (!tag.equals(view.getTag())) throw new IllegalArgumentException("tag " + view.getTag() + ", not " + tag);
                    try {
                        return (ViewDataBinding) ((Class<?>) row[1]).getConstructor(DataBindingComponent.class, View.class)
                                .newInstance(component, view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
