/*
 * Maps this module's layout resource ids to view binding classes for the Android data binding
 * runtime. A static table turns each resource id into a local index from 1 to 59. The single-view
 * getDataBinder method uses that index to pick a case, checks the root view's tag against the one
 * string that case accepts, and constructs the matching binding or throws. The other overrides do
 * little: the multi-view lookup never builds a binding, and the BR-name and tag-to-layout lookups
 * return empty results. collectDependencies hands one library mapper to the runtime to use
 * alongside this one.
 */
package com.pelrodor.android;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.NavHostBinding;
import app.binding.BlockedUserBinding;
import app.binding.NavHostBinding2;
import app.binding.MainBinding;
import app.binding.InstructionsBinding;
import app.binding.MainNavBinding;
import app.binding.CameraPreviewBinding2;
import app.binding.NavHostBinding3;
import app.binding.TokensScreenBinding2;
import app.binding.AddMethodBinding;
import app.binding.ExportDataBinding;
import app.binding.TransactionHackedBinding;
import app.binding.SignatureChoiceBinding;
import app.binding.CounterDialogBinding;
import app.binding.AddTokenManuallyBinding2;
import app.binding.TokensListBinding2;
import app.binding.PinSecurityBinding;
import app.binding.BackupSettingsBinding;
import app.binding.SetPasswordBinding;
import app.binding.ImportExportWarningBinding;
import app.binding.ThemeChoiceBinding;
import app.binding.SignatureOptionsBinding;
import app.binding.LanguageSelectBinding;
import app.binding.FailedOperationBinding;
import app.binding.SmileStatusBinding;
import app.binding.CreateFolderBinding;
import app.binding.DataTransferScreenBinding;
import app.binding.AddTokenToFolderBinding;
import app.binding.TokenEditBinding2;
import app.binding.AlgorithmSettingsBinding;
import app.binding.FolderListBinding2;
import app.binding.LifetimeSettingsBinding;
import app.binding.DigitsSettingsBinding;
import app.binding.OtpTypeBinding;
import app.binding.PinConfirmBinding;
import app.binding.PinCodeDialogBinding;
import app.binding.FolderListBinding;
import app.binding.TokenAddedBinding;
import app.binding.OnboardingBinding;
import app.binding.IconRootBinding;
import app.binding.DoneScreenBinding;
import app.binding.DoneStepsBinding;
import app.binding.ContinueStepsBinding;
import app.binding.BackupOnboardingBinding;
import app.binding.AddTokenBinding;
import app.binding.PushTokensListBinding;
import app.binding.AllowOptionsBinding;
import app.binding.TokensListBinding3;
import app.binding.SettingsBinding;
import app.binding.PinEntryBinding;
import app.binding.RootLayoutBinding;
import app.binding.TokensListBinding;
import app.binding.TokensScreenBinding;
import app.binding.TransferredTokensBinding;
import app.binding.ArrowRowBinding;
import app.binding.ArrowRowBinding2;
import app.binding.SwitchRowBinding;
import app.binding.SearchFieldBinding;
import app.binding.TokenInputFieldBinding;

/**
 * Keeps no per-instance state. Every lookup reads the shared static layoutIds table, so any number
 * of instances behave the same, and adding a layout means adding one table entry plus a matching
 * case in the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are local indices from 1 to 59. SparseIntArray.get
     * returns 0 for a key it lacks, so 0 means the layout is not handled here. The field is final,
     * but the array itself can still be changed. A new entry is only reachable if it has a case
     * below, and its index must fall in a range that some group branch tests.
     */
    public static final SparseIntArray layoutIds;

    static {
        // 59 is only the starting capacity and matches the entry count below. SparseIntArray grows
        // on its own if more entries are put.
        SparseIntArray sparseIntArray = new SparseIntArray(59);
        // The field is assigned before the first put, so later puts through layoutIds fill the
        // same array. The class's static initializer fills all 59 entries before any method can
        // read the table.
        layoutIds = sparseIntArray;
        // Each index here must equal a case label in the single-view getDataBinder. For example,
        // R.layout.activity_add_token maps to 1, and case 1 accepts only the tag
        // "layout/activity_add_token_0". Renumbering one side without the other would route a
        // layout to the wrong binding class or to a tag-mismatch exception.
        sparseIntArray.put(R.layout.activity_add_token, 1);
        layoutIds.put(R.layout.activity_confirm_operation, 2);
        layoutIds.put(R.layout.activity_edit_token, 3);
        layoutIds.put(R.layout.activity_enter_pin, 4);
        layoutIds.put(R.layout.activity_google_import_instructions, 5);
        layoutIds.put(R.layout.activity_main, 6);
        layoutIds.put(R.layout.activity_scan_qr_code, 7);
        layoutIds.put(R.layout.activity_search, 8);
        layoutIds.put(R.layout.activity_settings, 9);
        layoutIds.put(R.layout.dialog_add_token, 10);
        layoutIds.put(R.layout.dialog_data_export_selection, 11);
        layoutIds.put(R.layout.dialog_data_signature_generated, 12);
        layoutIds.put(R.layout.dialog_enter_sever_code_selection, 13);
        layoutIds.put(R.layout.dialog_verify_hotp_counter, 14);
        layoutIds.put(R.layout.fragment_add_token_manually, 15);
        layoutIds.put(R.layout.fragment_add_token_to_folder, 16);
        layoutIds.put(R.layout.fragment_app_security, 17);
        layoutIds.put(R.layout.fragment_backup_in_cloud, 18);
        layoutIds.put(R.layout.fragment_backup_password, 19);
        layoutIds.put(R.layout.fragment_be_careful, 20);
        layoutIds.put(R.layout.fragment_change_app_theme, 21);
        layoutIds.put(R.layout.fragment_change_data_signature_method, 22);
        layoutIds.put(R.layout.fragment_change_language, 23);
        layoutIds.put(R.layout.fragment_confirm_operation, 24);
        layoutIds.put(R.layout.fragment_confirmed_operation_result, 25);
        layoutIds.put(R.layout.fragment_create_folder, 26);
        layoutIds.put(R.layout.fragment_data_transfer, 27);
        layoutIds.put(R.layout.fragment_edit_folder, 28);
        layoutIds.put(R.layout.fragment_edit_token, 29);
        layoutIds.put(R.layout.fragment_edit_token_algorithm, 30);
        layoutIds.put(R.layout.fragment_edit_token_folder, 31);
        layoutIds.put(R.layout.fragment_edit_token_lifetime, 32);
        layoutIds.put(R.layout.fragment_edit_token_size, 33);
        layoutIds.put(R.layout.fragment_edit_token_type, 34);
        layoutIds.put(R.layout.fragment_enter_pin, 35);
        layoutIds.put(R.layout.fragment_enter_server_code, 36);
        layoutIds.put(R.layout.fragment_folder_list, 37);
        layoutIds.put(R.layout.fragment_just_created_token, 38);
        layoutIds.put(R.layout.fragment_onboarding_first_step, 39);
        layoutIds.put(R.layout.fragment_onboarding_first_step_scene_first, 40);
        layoutIds.put(R.layout.fragment_onboarding_first_step_scene_fourth, 41);
        layoutIds.put(R.layout.fragment_onboarding_first_step_scene_second, 42);
        layoutIds.put(R.layout.fragment_onboarding_first_step_scene_third, 43);
        layoutIds.put(R.layout.fragment_onboarding_second_step, 44);
        layoutIds.put(R.layout.fragment_onboarding_third_step, 45);
        layoutIds.put(R.layout.fragment_push_tokens_list, 46);
        layoutIds.put(R.layout.fragment_screen_capture_access, 47);
        layoutIds.put(R.layout.fragment_search_tokens, 48);
        layoutIds.put(R.layout.fragment_settings_main, 49);
        layoutIds.put(R.layout.fragment_setup_pin, 50);
        layoutIds.put(R.layout.fragment_splash, 51);
        layoutIds.put(R.layout.fragment_token_list, 52);
        layoutIds.put(R.layout.fragment_token_list_root, 53);
        layoutIds.put(R.layout.fragment_transferred_tokens_history, 54);
        layoutIds.put(R.layout.layout_button_next_screen, 55);
        layoutIds.put(R.layout.layout_button_next_screen_selectable_value, 56);
        layoutIds.put(R.layout.layout_button_switcher, 57);
        layoutIds.put(R.layout.layout_input_smart, 58);
        // 59 is the highest index. With the grouping below, indices 1 to 50 fall in group 0 and 51
        // to 59 in group 1, so a sixtieth layout would still land in group 1 and needs a case
        // there.
        layoutIds.put(R.layout.layout_input_smart_password, 59);
    }

    /**
     * Returns the mappers the runtime should consult alongside this one. This lets layouts that
     * are absent from layoutIds be resolved by the listed library mapper rather than by this
     * class.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new mapper object is created on every call, so callers get a fresh list and fresh
        // instances each time.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for a layout whose root is a single view. It returns null when layoutId
     * is not in the table, so another mapper may handle it. It throws RuntimeException when the
     * view has no tag, and IllegalArgumentException when the tag differs from the expected string.
     * Otherwise it returns a new binding built from the component and view. Example: for
     * R.layout.fragment_splash the index is 51, the group is 1, and case 51 returns a
     * RootLayoutBinding if the tag equals "layout/fragment_splash_0".
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Resource ids are sparse, large integers, so the table turns them into small consecutive
        // indices that can drive a switch. An unknown id yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only indices above 0 come from the table, so this filters out layouts this mapper does
        // not own. Such layouts skip straight to the final return null and never have their tag
        // read.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be handled here. It is checked
            // once, before dispatch, so every handled layout shares the same missing-tag error.
            Object tag = view.getTag();
            // A null tag fails for every handled layout, including one whose index would reach a
            // default branch. The exception comes before any case is chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50 ids
            int group = (localizedLayoutId - 1) / 50;
            // Integer division gives group 0 for indices 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) /
            // 50 = 0. Index 51 gives (51 - 1) / 50 = 1. A group with no branch, such as index 101
            // giving 2, falls through to return null.
            if (group == 0) {
                // Cases 1 to 50 are all present, so every index this group can receive has a case.
                // The default is reached only by an index the table does not currently produce.
                switch (localizedLayoutId) {
                    case 1:
                        // The string literal is the receiver of equals, so a tag of any non-String
                        // type compares false and ends in the exception rather than a
                        // ClassCastException. Only the "_0" form of each tag is accepted, so a
                        // root view carrying any other tag for this layout is rejected.
                        if ("layout/activity_add_token_0".equals(tag)) {
                            // Each case constructs a new binding for the given view on every call,
                            // so nothing is cached between calls. The binding class used for a
                            // layout is fixed only by this case, so the layout and its class must
                            // be changed together.
                            return new NavHostBinding(dataBindingComponent, view);
                        }
                        // Intrinsics.stringPlus appends the tag's string form to the message. The
                        // tag is known to be non-null here, so the message always shows the
                        // received value.
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_token is invalid. Received: ", tag));
                    case 2:
                        if ("layout/activity_confirm_operation_0".equals(tag)) {
                            return new BlockedUserBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_confirm_operation is invalid. Received: ", tag));
                    case 3:
                        if ("layout/activity_edit_token_0".equals(tag)) {
                            return new NavHostBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_edit_token is invalid. Received: ", tag));
                    case 4:
                        if ("layout/activity_enter_pin_0".equals(tag)) {
                            return new MainBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_enter_pin is invalid. Received: ", tag));
                    case 5:
                        if ("layout/activity_google_import_instructions_0".equals(tag)) {
                            return new InstructionsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_google_import_instructions is invalid. Received: ", tag));
                    case 6:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new MainNavBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                    case 7:
                        if ("layout/activity_scan_qr_code_0".equals(tag)) {
                            return new CameraPreviewBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_scan_qr_code is invalid. Received: ", tag));
                    case 8:
                        if ("layout/activity_search_0".equals(tag)) {
                            return new NavHostBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_search is invalid. Received: ", tag));
                    case 9:
                        if ("layout/activity_settings_0".equals(tag)) {
                            return new TokensScreenBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
                    case 10:
                        if ("layout/dialog_add_token_0".equals(tag)) {
                            return new AddMethodBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_add_token is invalid. Received: ", tag));
                    case 11:
                        if ("layout/dialog_data_export_selection_0".equals(tag)) {
                            return new ExportDataBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_data_export_selection is invalid. Received: ", tag));
                    case 12:
                        if ("layout/dialog_data_signature_generated_0".equals(tag)) {
                            return new TransactionHackedBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_data_signature_generated is invalid. Received: ", tag));
                    case 13:
                        if ("layout/dialog_enter_sever_code_selection_0".equals(tag)) {
                            return new SignatureChoiceBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_enter_sever_code_selection is invalid. Received: ", tag));
                    case 14:
                        if ("layout/dialog_verify_hotp_counter_0".equals(tag)) {
                            return new CounterDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_verify_hotp_counter is invalid. Received: ", tag));
                    case 15:
                        if ("layout/fragment_add_token_manually_0".equals(tag)) {
                            return new AddTokenManuallyBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_add_token_manually is invalid. Received: ", tag));
                    case 16:
                        if ("layout/fragment_add_token_to_folder_0".equals(tag)) {
                            return new TokensListBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_add_token_to_folder is invalid. Received: ", tag));
                    case 17:
                        if ("layout/fragment_app_security_0".equals(tag)) {
                            return new PinSecurityBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_app_security is invalid. Received: ", tag));
                    case 18:
                        if ("layout/fragment_backup_in_cloud_0".equals(tag)) {
                            return new BackupSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_backup_in_cloud is invalid. Received: ", tag));
                    case 19:
                        if ("layout/fragment_backup_password_0".equals(tag)) {
                            return new SetPasswordBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_backup_password is invalid. Received: ", tag));
                    case 20:
                        if ("layout/fragment_be_careful_0".equals(tag)) {
                            return new ImportExportWarningBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_be_careful is invalid. Received: ", tag));
                    case 21:
                        if ("layout/fragment_change_app_theme_0".equals(tag)) {
                            return new ThemeChoiceBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_change_app_theme is invalid. Received: ", tag));
                    case 22:
                        if ("layout/fragment_change_data_signature_method_0".equals(tag)) {
                            return new SignatureOptionsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_change_data_signature_method is invalid. Received: ", tag));
                    case 23:
                        if ("layout/fragment_change_language_0".equals(tag)) {
                            return new LanguageSelectBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_change_language is invalid. Received: ", tag));
                    case 24:
                        if ("layout/fragment_confirm_operation_0".equals(tag)) {
                            return new FailedOperationBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_confirm_operation is invalid. Received: ", tag));
                    case 25:
                        if ("layout/fragment_confirmed_operation_result_0".equals(tag)) {
                            return new SmileStatusBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_confirmed_operation_result is invalid. Received: ", tag));
                    case 26:
                        if ("layout/fragment_create_folder_0".equals(tag)) {
                            return new CreateFolderBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_create_folder is invalid. Received: ", tag));
                    case 27:
                        if ("layout/fragment_data_transfer_0".equals(tag)) {
                            return new DataTransferScreenBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_data_transfer is invalid. Received: ", tag));
                    case 28:
                        if ("layout/fragment_edit_folder_0".equals(tag)) {
                            return new AddTokenToFolderBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_folder is invalid. Received: ", tag));
                    case 29:
                        if ("layout/fragment_edit_token_0".equals(tag)) {
                            return new TokenEditBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token is invalid. Received: ", tag));
                    case 30:
                        if ("layout/fragment_edit_token_algorithm_0".equals(tag)) {
                            return new AlgorithmSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token_algorithm is invalid. Received: ", tag));
                    case 31:
                        if ("layout/fragment_edit_token_folder_0".equals(tag)) {
                            return new FolderListBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token_folder is invalid. Received: ", tag));
                    case 32:
                        if ("layout/fragment_edit_token_lifetime_0".equals(tag)) {
                            return new LifetimeSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token_lifetime is invalid. Received: ", tag));
                    case 33:
                        if ("layout/fragment_edit_token_size_0".equals(tag)) {
                            return new DigitsSettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token_size is invalid. Received: ", tag));
                    case 34:
                        if ("layout/fragment_edit_token_type_0".equals(tag)) {
                            return new OtpTypeBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_edit_token_type is invalid. Received: ", tag));
                    case 35:
                        if ("layout/fragment_enter_pin_0".equals(tag)) {
                            return new PinConfirmBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_enter_pin is invalid. Received: ", tag));
                    case 36:
                        if ("layout/fragment_enter_server_code_0".equals(tag)) {
                            return new PinCodeDialogBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_enter_server_code is invalid. Received: ", tag));
                    case 37:
                        if ("layout/fragment_folder_list_0".equals(tag)) {
                            return new FolderListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_folder_list is invalid. Received: ", tag));
                    case 38:
                        if ("layout/fragment_just_created_token_0".equals(tag)) {
                            return new TokenAddedBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_just_created_token is invalid. Received: ", tag));
                    case 39:
                        if ("layout/fragment_onboarding_first_step_0".equals(tag)) {
                            return new OnboardingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_first_step is invalid. Received: ", tag));
                    case 40:
                        if ("layout/fragment_onboarding_first_step_scene_first_0".equals(tag)) {
                            return new IconRootBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_first_step_scene_first is invalid. Received: ", tag));
                    case 41:
                        if ("layout/fragment_onboarding_first_step_scene_fourth_0".equals(tag)) {
                            return new DoneScreenBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_first_step_scene_fourth is invalid. Received: ", tag));
                    case 42:
                        if ("layout/fragment_onboarding_first_step_scene_second_0".equals(tag)) {
                            return new DoneStepsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_first_step_scene_second is invalid. Received: ", tag));
                    case 43:
                        if ("layout/fragment_onboarding_first_step_scene_third_0".equals(tag)) {
                            return new ContinueStepsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_first_step_scene_third is invalid. Received: ", tag));
                    case 44:
                        if ("layout/fragment_onboarding_second_step_0".equals(tag)) {
                            return new BackupOnboardingBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_second_step is invalid. Received: ", tag));
                    case 45:
                        if ("layout/fragment_onboarding_third_step_0".equals(tag)) {
                            return new AddTokenBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_onboarding_third_step is invalid. Received: ", tag));
                    case 46:
                        if ("layout/fragment_push_tokens_list_0".equals(tag)) {
                            return new PushTokensListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_push_tokens_list is invalid. Received: ", tag));
                    case 47:
                        if ("layout/fragment_screen_capture_access_0".equals(tag)) {
                            return new AllowOptionsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_screen_capture_access is invalid. Received: ", tag));
                    case 48:
                        if ("layout/fragment_search_tokens_0".equals(tag)) {
                            return new TokensListBinding3(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_tokens is invalid. Received: ", tag));
                    case 49:
                        if ("layout/fragment_settings_main_0".equals(tag)) {
                            return new SettingsBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_main is invalid. Received: ", tag));
                    // Index 50 is the last one in group 0 because (50 - 1) / 50 = 0. The next
                    // index, 51, moves to the group 1 branch.
                    case 50:
                        if ("layout/fragment_setup_pin_0".equals(tag)) {
                            return new PinEntryBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_setup_pin is invalid. Received: ", tag));
                    // This branch is not hit by any index the table holds. It returns null instead
                    // of throwing, so an unmatched index looks the same to callers as an unknown
                    // layout.
                    default:
                        return null;
                }
            }
            // Reached only for indices 51 to 100, since (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
            // The table currently fills only 51 to 59.
            if (group == 1) {
                switch (localizedLayoutId) {
                    // Index 51 is the first in group 1. Its tag check and construction follow the
                    // same pattern as the cases in group 0.
                    case 51:
                        if ("layout/fragment_splash_0".equals(tag)) {
                            return new RootLayoutBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_splash is invalid. Received: ", tag));
                    case 52:
                        if ("layout/fragment_token_list_0".equals(tag)) {
                            return new TokensListBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_token_list is invalid. Received: ", tag));
                    case 53:
                        if ("layout/fragment_token_list_root_0".equals(tag)) {
                            return new TokensScreenBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_token_list_root is invalid. Received: ", tag));
                    case 54:
                        if ("layout/fragment_transferred_tokens_history_0".equals(tag)) {
                            return new TransferredTokensBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_transferred_tokens_history is invalid. Received: ", tag));
                    case 55:
                        if ("layout/layout_button_next_screen_0".equals(tag)) {
                            return new ArrowRowBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_button_next_screen is invalid. Received: ", tag));
                    case 56:
                        if ("layout/layout_button_next_screen_selectable_value_0".equals(tag)) {
                            return new ArrowRowBinding2(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_button_next_screen_selectable_value is invalid. Received: ", tag));
                    case 57:
                        if ("layout/layout_button_switcher_0".equals(tag)) {
                            return new SwitchRowBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_button_switcher is invalid. Received: ", tag));
                    case 58:
                        if ("layout/layout_input_smart_0".equals(tag)) {
                            return new SearchFieldBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_input_smart is invalid. Received: ", tag));
                    // Index 59 is the highest value the table holds. Any new layout given index 60
                    // needs its own case added after this one.
                    case 59:
                        if ("layout/layout_input_smart_password_0".equals(tag)) {
                            return new TokenInputFieldBinding(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_input_smart_password is invalid. Received: ", tag));
                    // As in group 0, this returns null for an index in this group's range that has
                    // no case, which covers 60 to 100.
                    default:
                        return null;
                }
            }
        }
        // Reached when the layout is not in the table or its group has no branch. Returning null
        // tells the runtime that this mapper produced no binding.
        return null;
    }

    /**
     * Handles layouts whose root is several views. This method never returns a binding. It returns
     * null unless the layout is in the table and the first view has no tag, in which case it
     * throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The checks run left to right with short-circuiting. An empty array returns null before
        // views[0] is read, so no index error occurs. An unknown layout returns null before any
        // tag is read. A known layout whose first view has a tag also returns null.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The only remaining case: the layout is in the table and the first view's tag is null.
        // This mirrors the missing-tag error in the single-view method.
        throw new RuntimeException("view must have a tag");
    }

    /** No binding variables are named here (there is no generated BR class). */
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, so a caller asking for a binding variable's name always
        // receives null from this mapper.
        return null;
    }

    /** Layouts are looked up by resource id only. */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, which is the same value layoutIds gives for an unknown key. A
        // tag-to-layout lookup through this mapper therefore never finds a layout.
        return 0;
    }
}
