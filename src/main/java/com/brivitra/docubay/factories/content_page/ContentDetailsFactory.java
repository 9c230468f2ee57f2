/*
 * Supplies ContentDetailsViewModel to ViewModelProvider and builds it around the
 * ContentDetailsRepo passed in. Each create call makes a new view model, so sharing one instance
 * depends on the provider's store.
 */
package com.brivitra.docubay.factories.content_page;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo;
import com.brivitra.docubay.viewmodel.content_page.ContentDetailsViewModel;

public final class ContentDetailsFactory implements ViewModelProvider.Factory {

    private final ContentDetailsRepo contentDetailsRepo;

    public ContentDetailsFactory(ContentDetailsRepo contentDetailsRepo) {
        this.contentDetailsRepo = contentDetailsRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves ContentDetailsViewModel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(ContentDetailsViewModel.class)) {
            // A new view model on each call, all of them built on the same repo instance.
            return (T) new ContentDetailsViewModel(contentDetailsRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
