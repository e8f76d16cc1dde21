/*
 * Abstract base for a row with a text and a SwitchMaterial, keeping the switch under both switcher
 * and actionView. Subclasses store the text and push it to their views through setText.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBaseBinding
extends ViewDataBinding {
    public String text;
    public final ConstraintLayout rootLayout;
    public final SwitchMaterial switcher;

    public SwitchItemBaseBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, SwitchMaterial materialSwitch) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.switcher = materialSwitch;
        // Both fields point to the same switch, so either name reaches the same view.
        this.actionView = materialSwitch;
    }

    /** The switch again, under the name the cloud backup screen's state observer uses. */
    public final SwitchMaterial actionView;

    public abstract void setText(String text);
}
