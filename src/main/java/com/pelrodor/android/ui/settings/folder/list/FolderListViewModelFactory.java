/*
 * Builds a new FolderListViewModel on every get(), handing it whatever CategoriesRepository the
 * injected provider yields at that moment; the provider is raw, so callers receive an Object and
 * must cast it.
 */
package com.pelrodor.android.ui.settings.folder.list;

import app.categories.CategoriesRepository;
import javax.inject.Provider;

public final class FolderListViewModelFactory implements Provider {
    public final Provider<CategoriesRepository> categoryRepositoryProvider;

    @Override
    public final Object get() {
        return new FolderListViewModel(categoryRepositoryProvider.get());
    }

    public FolderListViewModelFactory(Provider<CategoriesRepository> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }
}
