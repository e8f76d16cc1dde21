package com.pelrodor.android.ui.settings.folder.list;

import app.categories.CategoriesRepository;

public final class FolderListViewModelFactory implements j9.a_2 {
    public final j9.a_2<CategoriesRepository> categoryRepositoryProvider;

    @Override
    public final Object get() {
        // Builds a new view model on every call and asks the provider for the repository each
        // time.
        return new FolderListViewModel(categoryRepositoryProvider.get());
    }

    public FolderListViewModelFactory(j9.a_2<CategoriesRepository> categoryRepositoryProvider) {
        this.categoryRepositoryProvider = categoryRepositoryProvider;
    }
}
