package createfolder;

import app.categories.CategoriesRepository;
import app.strings.StringProvider;

import javax.inject.Provider;

/** Builds the create-folder view model from the repository and string providers. */
public final class CreateFolderViewModelFactory implements Provider<Object> {
    public final Provider<CategoriesRepository> categoriesRepositoryProvider;
    public final Provider<StringProvider> stringProvider;

    public CreateFolderViewModelFactory(Provider<CategoriesRepository> categoriesRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.categoriesRepositoryProvider = categoriesRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        return new CreateFolderViewModel(categoriesRepositoryProvider.get(), stringProvider.get());
    }
}
