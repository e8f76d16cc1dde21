/*
 * Builds a new EditTokenViewModel on each get call from four injected providers. It fetches the
 * tokens repository, the categories repository, the emoji source and the string provider, and
 * passes them to the constructor in that order.
 */
package app.tokenedit;

import app.categories.CategoriesRepository;
import app.strings.StringProvider;
import app.emoji.EmojiSource;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import javax.inject.Provider;

/**
 * A factory that creates a {@link EditTokenViewModel}.
 */
public final class EditTokenViewModelFactory implements Provider {
    public final Provider<TokensRepository> repositoryProvider;
    /**
     * Supplies the EmojiSource, which becomes the third view model constructor argument.
     */
    public final Provider<EmojiSource> resourcesProvider;
    public final Provider<StringProvider> stringsProvider;
    /**
     * Supplies the CategoriesRepository, which becomes the second view model constructor argument.
     */
    public final Provider<CategoriesRepository> settingsProvider;

    @Override
    public final Object get() {
        // Each provider is asked once per get, so a scoped provider may hand back a shared
        // instance while the view model itself is always new.
        final TokensRepository repository = repositoryProvider.get();
        final CategoriesRepository settings = settingsProvider.get();
        final EmojiSource resources = resourcesProvider.get();
        final StringProvider stringProvider = stringsProvider.get();
        return new EditTokenViewModel(repository, settings, resources, stringProvider);
    }

    /**
     * The parameter order here differs from the order in get, and the strings provider is stored
     * through its Provider field type.
     */
    public EditTokenViewModelFactory(Provider repositoryProvider, Provider settingsProvider, Provider resourcesProvider, Provider stringsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.stringsProvider = stringsProvider;
    }
}
