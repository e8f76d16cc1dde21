/*
 * Holds the folder-editing screen's state: the loaded folder list, the selected folder, the
 * selected token and a Unit event stream, along with the category and token repositories.
 */
package token.folder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.categories.CategoriesRepository;
import app.livedata.SingleLiveEvent;
import app.tokens.TokensRepository;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class EditTokenFolderViewModel extends ViewModel {

    public final CategoriesRepository repository;

    public final TokensRepository tokensRepository;

    public final MutableLiveData<List<CategoryData>> folders = new MutableLiveData<>();

    public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

    /**
     * FolderSelectionHandler writes here, and null means no folder is selected.
     */
    public final MutableLiveData<CategoryData> selectedFolder = new MutableLiveData<>();

    /**
     * Unlike the other state, this is a plain field, so changes to it cannot be observed.
     */
    public TokenData selectedToken;

    public EditTokenFolderViewModel(CategoriesRepository repository2, TokensRepository tokensRepository2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        Intrinsics.checkNotNullParameter(tokensRepository2, "tokensRepository");
        this.repository = repository2;
        this.tokensRepository = tokensRepository2;
    }
}
