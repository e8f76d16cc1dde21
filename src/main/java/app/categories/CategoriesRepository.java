/*
 * Contract for category storage: reading all categories or one by id, finding an id by name,
 * saving, deleting, syncing and bulk updates, and a set of delayed removals that can be committed
 * or cancelled.
 */
package app.categories;

import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface CategoriesRepository extends PendingDeletionCheck {
    ArrayList<String> getCategories();

    void cancelPendingRemovals();

    void deleteCategory(long id);

    void saveCategory(CategoryData data);

    Long findCategoryIdByName(String name);

    /**
     * A suspending call as seen from Java: the answer comes through the continuation, and the
     * return value is either a Boolean or the coroutine suspension marker.
     */
    Object hasPendingDeletion(Continuation<? super Boolean> continuation);

    void syncCategories();

    void updateCategories(List<CategoryData> list);

    MutableSharedFlow<Long> observeCategories();

    void commitPendingRemovals();

    ArrayList<CategoryData> getDelayedDeletingCategories();

    CategoryData getCategory(long id);
}
