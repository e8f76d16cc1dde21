package lifetime

import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.pelrodor.android.ui.token.edit.lifetime.EditTokenLifeTimeFragment

/** The toolbar's back arrow leaves the lifetime screen without a result. */
class BackClickListener(private val fragment: EditTokenLifeTimeFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}

/** Every edit of the custom lifetime field is validated at once. */
class CustomInputChangeListener(private val fragment: EditTokenLifeTimeFragment) : (String) -> Unit {
    override fun invoke(text: String) = fragment.onCustomInputChanged(text)
}

/** Focusing the custom lifetime field selects the custom choice. */
class CustomInputFocusChangeListener(private val fragment: EditTokenLifeTimeFragment) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) fragment.selectCustomLifetime()
    }
}

class CustomLifetimeCheckBoxListener(private val fragment: EditTokenLifeTimeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectCustomLifetime()
}

class Seconds30CheckBoxListener(private val fragment: EditTokenLifeTimeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectSeconds30()
}

class Seconds60CheckBoxListener(private val fragment: EditTokenLifeTimeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = fragment.selectSeconds60()
}

/** A tap on the 30-second row selects 30 seconds. */
class Seconds30ClickListener(private val fragment: EditTokenLifeTimeFragment, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) = fragment.selectSeconds30()
}

/** A tap on the 60-second row selects 60 seconds. */
class Seconds60ClickListener(private val fragment: EditTokenLifeTimeFragment, private val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) = fragment.selectSeconds60()
}
