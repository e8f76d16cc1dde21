package token.folder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.categories.CategoriesRepository;
import app.events.SingleLiveEvent;
import app.tokens.TokensRepository;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.List;

import k9.q_2;

import x9.j_2;

/**
 * State for picking a folder for a token.
 */
public final class EditTokenFolderViewModel extends ViewModel {

    public final CategoriesRepository repository;

    public final TokensRepository tokensRepository;

    /**
     * Holds the full folder list that the list updater pushes into the adapter.
     */
    public final f0_2<List<CategoryData>> folders = new f0_2<>();

    public final SingleLiveEvent<q_2> events = new SingleLiveEvent<>();

    /**
     * Null here means no folder is selected. Unchecking a folder writes null.
     */
    public final f0_2<CategoryData> selectedFolder = new f0_2<>();

    /**
     * The only mutable field. Everything else is fixed at construction.
     */
    public TokenData selectedToken;

    public EditTokenFolderViewModel(CategoriesRepository repository2, TokensRepository tokensRepository2) {
        j_2.f(repository2, "repository");
        j_2.f(tokensRepository2, "tokensRepository");
        this.repository = repository2;
        this.tokensRepository = tokensRepository2;
    }
}
