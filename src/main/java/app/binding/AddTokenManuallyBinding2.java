/*
 * Binds the manual add-token screen to an AddTokenManuallyViewModel through the data binding
 * runtime. The public constructor maps the inflated view tree into 22 slots and passes them to the
 * base binding. It then registers the included child bindings and calls invalidateAll. One long of
 * dirty bits is shared: onFieldChange, setViewModel and invalidateAll set bits under the object
 * lock, and executeBindings takes and clears them. executeBindings uses masks to pick which view
 * model LiveData to re-register and which child setters to call, then runs every child binding.
 * Invalidation, pending checks and the lifecycle owner are passed on to the same children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

public final class AddTokenManuallyBinding2 extends AddTokenManuallyBinding {
    /**
     * Describes the layouts included inside mapped views. It is sized for the same 22 slots passed
     * to mapBindings, so every include has a slot to land in.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps view resource ids that have no binding expression to fixed slots in the bindings array;
     * these numbers are the indexes the private constructor casts.
     */
    public static final SparseIntArray viewIndices;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 65536
     * before any pass runs. Bit n, for n from 0 to 14, marks local field n as changed; bit 15
     * (32768) marks a new view model and bit 16 (65536) a full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        String[] layoutNames = {"layout_button_switcher", "layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value"};
        // Layouts included inside the view in slot 1 land in slots 11 to 15, in the order of the
        // names and layout resources; the three arrays are read in parallel, so they must keep the
        // same length.
        includedLayouts.setIncludes(1, layoutNames, new int[]{11, 12, 13, 14, 15}, new int[]{R.layout.layout_button_switcher, R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value});

        String[] inputLayoutNames = {"layout_input_smart"};
        // Each of the views in slots 2 to 5 holds one smart-input include, placed in slots 7, 8, 9
        // and 10 respectively.
        includedLayouts.setIncludes(2, inputLayoutNames, new int[]{7}, new int[]{R.layout.layout_input_smart});

        inputLayoutNames = new String[] {"layout_input_smart"};
        includedLayouts.setIncludes(3, inputLayoutNames, new int[]{8}, new int[]{R.layout.layout_input_smart});

        inputLayoutNames = new String[]{"layout_input_smart"};
        includedLayouts.setIncludes(4, inputLayoutNames, new int[]{9}, new int[]{R.layout.layout_input_smart});

        inputLayoutNames = new String[]{"layout_input_smart"};
        includedLayouts.setIncludes(5, inputLayoutNames, new int[]{10}, new int[]{R.layout.layout_input_smart});

        // Slot 6 is a plain view that the constructor wraps with TryAgainAddTokenBinding.bind;
        // slots 16 to 21 are the remaining views the constructor casts.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.viewFailedToAddToken, 6);
        viewIndices.put(R.id.btnCancel, 16);
        viewIndices.put(R.id.btnAddToken, 17);
        viewIndices.put(R.id.scrollViewAddTokenContent, 18);
        viewIndices.put(R.id.tvLoginError, 19);
        viewIndices.put(R.id.viewDivider, 20);
        viewIndices.put(R.id.tvTokenKeyError, 21);
    }

    public AddTokenManuallyBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 22 entries, each a view or a
        // child binding, which the private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIndices));
    }

    // Works on the views mapped once by the public constructor
    private AddTokenManuallyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must agree with the static tables: slot 11 is the switcher include
        // and slots 12 to 15 are the selectable-value includes. Slot 6 is null when that view is
        // not in the inflated tree, and then no TryAgainAddTokenBinding is created.
        super(bindingComponent, root, (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (SwitchItemBaseBinding) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (InputFieldBaseBinding) bindings[9], (InputFieldBaseBinding) bindings[7], (InputFieldBaseBinding) bindings[8], (InputFieldBaseBinding) bindings[10], (TextRowBinding) bindings[13], (TextRowBinding) bindings[15], (TextRowBinding) bindings[14], (TextRowBinding) bindings[12], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (bindings[6] != null ? TryAgainAddTokenBinding.bind((View) bindings[6]) : null));
        AppCompatTextView btnAddToken = (AppCompatTextView) bindings[17];
        AppCompatTextView btnCancel = (AppCompatTextView) bindings[16];
        SwitchItemBaseBinding buttonA = (SwitchItemBaseBinding) bindings[11];
        ConstraintLayout buttons = (ConstraintLayout) bindings[1];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        FrameLayout fragmentContainer1 = (FrameLayout) bindings[4];
        FrameLayout fragmentContainer2 = (FrameLayout) bindings[2];
        FrameLayout fragmentContainer3 = (FrameLayout) bindings[3];
        FrameLayout fragmentContainer4 = (FrameLayout) bindings[5];
        InputFieldBaseBinding inputFieldLogin = (InputFieldBaseBinding) bindings[9];
        InputFieldBaseBinding inputFieldOTPLength = (InputFieldBaseBinding) bindings[7];
        InputFieldBaseBinding inputFieldOTPLifetime = (InputFieldBaseBinding) bindings[8];
        InputFieldBaseBinding inputFieldToken = (InputFieldBaseBinding) bindings[10];
        ScrollView scrollView = (ScrollView) bindings[18];
        TextRowBinding selectedAlgorithm1 = (TextRowBinding) bindings[13];
        TextRowBinding selectedOTPLength = (TextRowBinding) bindings[15];
        TextRowBinding selectedOTPLifetime = (TextRowBinding) bindings[14];
        TextRowBinding selectedOTPType = (TextRowBinding) bindings[12];
        AppCompatTextView tvLoginError = (AppCompatTextView) bindings[19];
        AppCompatTextView tvTokenKeyError = (AppCompatTextView) bindings[21];
        View viewDivider = (View) bindings[20];
        // Registering each included binding as contained makes the runtime treat it as a child of
        // this binding. Each one is null-checked before it is registered.
        if (this.inputLayout != null) {
            setContainedBinding(this.inputLayout);
        }
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // treated as unmapped binding targets later.
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.tabContainerA.setTag(null);
        this.tabContainerB.setTag(null);
        this.tabContainerC.setTag(null);
        this.tabContainerD.setTag(null);
        if (this.itemHolderA != null) {
            setContainedBinding(this.itemHolderA);
        }
        if (this.itemHolderB != null) {
            setContainedBinding(this.itemHolderB);
        }
        if (this.itemHolderC != null) {
            setContainedBinding(this.itemHolderC);
        }
        if (this.itemHolderD != null) {
            setContainedBinding(this.itemHolderD);
        }
        if (this.buttonA != null) {
            setContainedBinding(this.buttonA);
        }
        if (this.buttonB != null) {
            setContainedBinding(this.buttonB);
        }
        if (this.buttonC != null) {
            setContainedBinding(this.buttonC);
        }
        if (this.buttonD != null) {
            setContainedBinding(this.buttonD);
        }
        // Storing this binding under the data binding tag lets the runtime look it up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit and schedules the first executeBindings, which writes the
        // fixed labels and reads all view model LiveData.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change reported while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<String> inputFieldEmail = null;
        MutableLiveData<String> inputFieldTokenKey = null;
        MutableLiveData<String> inputFieldPassword = null;
        MutableLiveData<String> selectedPlace1 = null;
        String textB = null;
        String textC = null;
        AddTokenManuallyViewModel viewModel = this.viewModel;
        // Any of the view model's observed fields or the view model itself changed
        if ((120001 & dirtyFlags) != 0) {
            // Each inner mask is bit 16 plus bit 15 plus the bit of one LiveData's local field.
            // For example, 98305 is 65536 + 32768 + 1, so accountText is re-read on a full
            // invalidation, on a new view model or on a change in field 0.
            if ((dirtyFlags & 98305) != 0) {
                if (viewModel != null) {
                    inputFieldEmail = viewModel.accountText;
                }
                // Registering under local field id 0 makes a later change in accountText reach
                // onFieldChange with id 0, which sets bit 1 and so selects this branch again.
                updateLiveDataRegistration(0, inputFieldEmail);
                if (inputFieldEmail != null) {
                    inputFieldEmail.getValue();
                }
            }
            if ((98368 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    inputFieldTokenKey = viewModel.labelText;
                }
                // 98368 is 98304 + 64, so labelText is watched as local field 6, and a change in
                // it sets bit 64 through onFieldChange.
                updateLiveDataRegistration(6, inputFieldTokenKey);
                if (inputFieldTokenKey != null) {
                    inputFieldTokenKey.getValue();
                }
            }
            if ((98432 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    inputFieldPassword = viewModel.hintText;
                }
                updateLiveDataRegistration(7, inputFieldPassword);
                if (inputFieldPassword != null) {
                    inputFieldPassword.getValue();
                }
            }
            if ((99328 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    selectedPlace1 = viewModel.issuerText;
                }
                // 99328 is 98304 + 1024, so issuerText is watched as local field 10.
                updateLiveDataRegistration(10, selectedPlace1);
                if (selectedPlace1 != null) {
                    selectedPlace1.getValue();
                }
            }
            // 102400 is 98304 + 4096: lifetimeText is local field 12, and its current value
            // becomes textB. textB stays null when there is no view model or no value.
            if ((102400 & dirtyFlags) != 0) {
                LiveData selectedPlace2;
                if (viewModel != null) {
                    selectedPlace2 = viewModel.lifetimeText;
                } else {
                    selectedPlace2 = null;
                }
                updateLiveDataRegistration(12, selectedPlace2);
                if (selectedPlace2 != null) {
                    textB = (String) selectedPlace2.getValue();
                }
            }
            // 114688 is 98304 + 16384: lifetimeSecondsLiveData is local field 14, and its Long
            // value is turned into text for the tokenFieldSelectedLifetime format string.
            if ((114688 & dirtyFlags) != 0) {
                LiveData selectedPlace3;
                if (viewModel != null) {
                    selectedPlace3 = viewModel.lifetimeSecondsLiveData;
                } else {
                    selectedPlace3 = null;
                }
                updateLiveDataRegistration(14, selectedPlace3);
                Long selectedOTPLength = null;
                if (selectedPlace3 != null) {
                    selectedOTPLength = (Long) selectedPlace3.getValue();
                }
                String lifetime = null;
                if (selectedOTPLength != null) {
                    lifetime = selectedOTPLength.toString();
                }
                // With a value of 30, the argument is "30"; with no view model or a null value,
                // null is passed as the argument. The format string is looked up from the root
                // view's resources on each pass.
                textC = String.format(getRoot().getResources().getString(R.string.tokenFieldSelectedLifetime), lifetime);
            }
        }
        // Only invalidateAll sets bit 16, so these fixed labels are written on the first pass and
        // after each full invalidation, never on LiveData changes alone.
        if ((dirtyFlags & 65536) != 0) {
            this.buttonA.setText(getRoot().getResources().getString(R.string.tokenFieldAlgorithm));
            this.buttonB.setText(getRoot().getResources().getString(R.string.tokenFieldOTPLifetime));
            this.buttonC.setText(getRoot().getResources().getString(R.string.tokenFieldOTPLength));
            this.buttonD.setText(getRoot().getResources().getString(R.string.tokenFieldType));
            this.inputLayout.setText(getRoot().getResources().getString(R.string.tokenFieldChecksum));
        }
        // The LiveData object itself, not its value, goes to the item holder so the child can
        // observe it. Because this mask's bits all lie in 120001, the matching fetch above has
        // always run in this same pass.
        if ((dirtyFlags & 98368) != 0) {
            this.itemHolderA.setText(inputFieldTokenKey);
        }
        if ((dirtyFlags & 99328) != 0) {
            this.itemHolderB.setText(selectedPlace1);
        }
        if ((dirtyFlags & 98432) != 0) {
            this.itemHolderC.setText(inputFieldPassword);
        }
        if ((dirtyFlags & 98305) != 0) {
            this.itemHolderD.setText(inputFieldEmail);
        }
        // buttonB's subtitle is the formatted seconds text, while buttonC's subtitle is the raw
        // lifetimeText string.
        if ((dirtyFlags & 114688) != 0) {
            this.buttonB.setSubtitle(textC);
        }
        if ((dirtyFlags & 102400) != 0) {
            this.buttonC.setSubtitle(textB);
        }
        // Children are executed after their inputs are set above, so they bind the values set in
        // this pass.
        executeBindingsOn(this.itemHolderB);
        executeBindingsOn(this.itemHolderC);
        executeBindingsOn(this.itemHolderA);
        executeBindingsOn(this.itemHolderD);
        executeBindingsOn(this.inputLayout);
        executeBindingsOn(this.buttonD);
        executeBindingsOn(this.buttonA);
        executeBindingsOn(this.buttonC);
        executeBindingsOn(this.buttonB);
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing replaces all pending bits with bit 16 alone. Because bit 16
        // is in every mask in executeBindings, the next pass still rebinds everything.
        synchronized (this) {
            this.dirtyFlags = 65536;
        }
        // Each child keeps its own dirty flags, so each must be invalidated separately to rebind
        // its own views.
        this.itemHolderB.invalidateAll();
        this.itemHolderC.invalidateAll();
        this.itemHolderA.invalidateAll();
        this.itemHolderD.invalidateAll();
        this.inputLayout.invalidateAll();
        this.buttonD.invalidateAll();
        this.buttonA.invalidateAll();
        this.buttonC.invalidateAll();
        this.buttonB.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. Children are checked only when
        // this binding has nothing pending, and the first pending child ends the search.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemHolderB.hasPendingBindings()) {
            return true;
        }
        if (this.itemHolderC.hasPendingBindings()) {
            return true;
        }
        if (this.itemHolderA.hasPendingBindings()) {
            return true;
        }
        if (this.itemHolderD.hasPendingBindings()) {
            return true;
        }
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        if (this.buttonD.hasPendingBindings()) {
            return true;
        }
        if (this.buttonA.hasPendingBindings()) {
            return true;
        }
        if (this.buttonC.hasPendingBindings()) {
            return true;
        }
        if (this.buttonB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base call covers this binding's own LiveData registrations. Each child gets the same
        // owner, so the LiveData objects handed to it are observed under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemHolderB.setLifecycleOwner(lifecycleOwner);
        this.itemHolderC.setLifecycleOwner(lifecycleOwner);
        this.itemHolderA.setLifecycleOwner(lifecycleOwner);
        this.itemHolderD.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonD.setLifecycleOwner(lifecycleOwner);
        this.buttonA.setLifecycleOwner(lifecycleOwner);
        this.buttonC.setLifecycleOwner(lifecycleOwner);
        this.buttonB.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every case maps local field n to bit 1 << n and reports a change only for field id 0;
        // any other field id, or an unknown local id, returns false. For example, a change in
        // labelText, registered as field 6, sets 64, which lies in mask 98368 and reruns
        // itemHolderA.setText.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<String> liveData = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                TextRowBinding inputFieldTokenKey = (TextRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                TextRowBinding inputFieldPassword = (TextRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                InputFieldBaseBinding inputFieldEmail = (InputFieldBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                InputFieldBaseBinding inputFieldOTPLength = (InputFieldBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                TextRowBinding inputFieldOTPLifetime = (TextRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MutableLiveData<String> liveData2 = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData<String> liveData3 = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                TextRowBinding inputFieldTokenEmailAddIn = (TextRowBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                InputFieldBaseBinding inputFieldPassword2 = (InputFieldBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                MutableLiveData<String> inputFieldTokenKey2 = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                SwitchItemBaseBinding switchBinding = (SwitchItemBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                MutableLiveData<String> inputFieldOTPLifetime2 = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                InputFieldBaseBinding inputFieldTokenKey3 = (InputFieldBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                MutableLiveData<String> inputFieldTokenKey4 = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(AddTokenManuallyViewModel addTokenManuallyViewModel) {
        // Bit 15 is in every view model mask, so the next pass re-fetches and re-registers all six
        // LiveData from the new view model, or null ones when it is null.
        this.viewModel = addTokenManuallyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    /**
     * No variable id is accepted here; the view model can be supplied only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
