/*
 * Observer that copies each title string it receives into the bound add-token-to-folder screen's
 * title view, returning Unit so it fits a one-argument callback.
 */
package app.folder.addtoken;

import app.binding.AddTokenToFolderBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleUpdater extends Lambda implements Function1 {

    public final AddTokenToFolderBinding2 binding;

    public TitleUpdater(AddTokenToFolderBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object a) {
        String title = (String) a;

        binding.title.setTitleText(title);

        return Unit.INSTANCE;
    }
}
