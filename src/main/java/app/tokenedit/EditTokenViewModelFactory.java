package app.tokenedit;

import app.categories.CategoriesRepository;
import app.di2.StringProviderFactory;
import app.emoji.EmojiSource;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

import j9.a_2;

/**
 * A factory that creates a {@link EditTokenViewModel}.
 */
public final class EditTokenViewModelFactory implements a_2 {
    public final a_2<TokensRepository> repositoryProvider;
    public final a_2<EmojiSource> resourcesProvider;
    public final a_2<StringProvider> stringsProvider;
    public final a_2<CategoriesRepository> settingsProvider;

    /**
     * Each call gets dependencies from the providers and builds a new view model. Whether those
     * dependencies are shared depends on the providers.
     */
    @Override
    public final Object get() {
        final TokensRepository repository = repositoryProvider.get();
        final CategoriesRepository settings = settingsProvider.get();
        final EmojiSource resources = resourcesProvider.get();
        final StringProvider stringProvider = stringsProvider.get();
        // Argument order must match the constructor: tokens, categories, emoji source, strings.
        // settingsProvider supplies the CategoriesRepository and resourcesProvider supplies the
        // EmojiSource.
        return new EditTokenViewModel(repository, settings, resources, stringProvider);
    }

    /**
     * The parameter order here differs from the order in get, and the strings provider is stored
     * through its a_2 field type.
     */
    public EditTokenViewModelFactory(a_2 repositoryProvider, a_2 settingsProvider, a_2 resourcesProvider, StringProviderFactory stringsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.stringsProvider = stringsProvider;
    }
}
