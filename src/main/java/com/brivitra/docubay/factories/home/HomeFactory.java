/*
 * Creates HomeViewModel for ViewModelProvider around the HomeRepo given at construction, so the
 * view model gets its repository without needing a no-argument constructor.
 */
package com.brivitra.docubay.factories.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.home.HomeRepo;
import com.brivitra.docubay.viewmodel.home.HomeViewModel;

public final class HomeFactory implements ViewModelProvider.Factory {

    private final HomeRepo homeRepo;

    public HomeFactory(HomeRepo homeRepo) {
        this.homeRepo = homeRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves HomeViewModel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            // The cast is unchecked but holds, since T is HomeViewModel or one of its supertypes.
            return (T) new HomeViewModel(homeRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
