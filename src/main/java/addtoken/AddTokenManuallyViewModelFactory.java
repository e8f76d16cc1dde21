/*
 * Builds an AddTokenManuallyViewModel on demand from three injected providers. Each get() call
 * asks every provider for a value and constructs a new view model, so nothing is cached here. The
 * values are passed in the order keyProvider, algorithmProvider, repositoryProvider. That order
 * must match the constructor's parameters: TokensRepository, EmojiSource, StringProvider.
 */
package addtoken;

import app.strings.StringProvider;
import app.emoji.EmojiSource;
import app.tokens.TokensRepository;
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;
import javax.inject.Provider;
import app.strings.StringProvider;

public final class AddTokenManuallyViewModelFactory implements Provider {

    public final Provider<TokensRepository> keyProvider;
    public final Provider<EmojiSource> algorithmProvider;
    public final Provider<StringProvider> repositoryProvider;

    public AddTokenManuallyViewModelFactory(
            Provider<TokensRepository> keyProvider,
            Provider<EmojiSource> algorithmProvider,
            Provider<StringProvider> repositoryProvider
    ) {
        this.keyProvider = keyProvider;
        this.algorithmProvider = algorithmProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new AddTokenManuallyViewModel(
                keyProvider.get(),
                algorithmProvider.get(),
                repositoryProvider.get()
        );
    }

}
