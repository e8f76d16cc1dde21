/*
 * Builds a new EditFolderViewModel on every get call from three injected providers. The field
 * names do not match what they yield. tokenRepository supplies the CategoriesRepository,
 * folderRepository the TokensRepository and categoryRepository the StringProvider, and get passes
 * them in that order.
 */
package app.folder.edit;

import app.categories.CategoriesRepository;
import javax.inject.Provider;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

public final class EditFolderViewModelProvider implements Provider {
   public final Provider<CategoriesRepository> tokenRepository;
   public final Provider<TokensRepository> folderRepository;
   public final Provider<StringProvider> categoryRepository;

   /**
    * The raw Provider parameters mean a wrong order still compiles and only fails when get reads
    * the results.
    */
   public EditFolderViewModelProvider(Provider tokenRepository, Provider folderRepository, Provider categoryRepository) {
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
