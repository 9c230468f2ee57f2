/*
 * Builds GlobalViewModel objects for ViewModelProvider and passes each one the GlobalRepo given at
 * construction. The provider calls create only when its store has no instance for the requested
 * class.
 */
package com.brivitra.docubay.factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.GlobalRepo;
import com.brivitra.docubay.viewmodel.GlobalViewModel;

public final class GlobalFactory implements ViewModelProvider.Factory {

    private final GlobalRepo globalRepo;

    public GlobalFactory(GlobalRepo globalRepo) {
        this.globalRepo = globalRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves GlobalViewModel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(GlobalViewModel.class)) {
            // The unchecked cast holds because the check above makes T a supertype of
            // GlobalViewModel.
            return (T) new GlobalViewModel(globalRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
