package app.folder.edit;

import app.categories.CategoriesRepository;
import app.di2.StringProviderModule;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

/**
 * Each field is matched by its position in the constructor, not by its name. tokenRepository, for
 * example, holds the CategoriesRepository.
 */
public final class EditFolderViewModelProvider implements j9.a_2 {
   public final j9.a_2<CategoriesRepository> tokenRepository;
   public final j9.a_2<TokensRepository> folderRepository;
   public final j9.a_2<StringProvider> categoryRepository;

   public EditFolderViewModelProvider(j9.a_2 tokenRepository, j9.a_2 folderRepository, StringProviderModule categoryRepository) {
      this.tokenRepository = tokenRepository;
      this.folderRepository = folderRepository;
      this.categoryRepository = categoryRepository;
   }

   @Override
   public final Object get() {
      CategoriesRepository categoriesRepository = this.tokenRepository.get();
      TokensRepository tokensRepository = this.folderRepository.get();
      StringProvider stringProvider = this.categoryRepository.get();
      return new EditFolderViewModel(categoriesRepository, tokensRepository, stringProvider);
   }
}
