package app.categories;

import com.pelrodor.android.repositories.categories.CategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.w_2;

public interface CategoriesRepository {
    ArrayList getCategories();

    void refresh();

    void deleteCategory(long id);

    Unit saveCategory(CategoryData data);

    Long findCategoryIdByName(String name);

    /**
     * This is a suspending call seen from Java: the result is either a Boolean or the coroutine
     * suspension marker, so it cannot be cast blindly.
     */
    Object hasPendingDeletion(Continuation<? super Boolean> continuation);

    Unit syncCategories();

    Unit updateCategories(List list);

    w_2 observeCategories();

    void clearAll();

    ArrayList getDelayedDeletingCategories();

    CategoryData getCategory(long id);
}
