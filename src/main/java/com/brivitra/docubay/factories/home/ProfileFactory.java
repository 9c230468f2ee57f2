/*
 * Lets ViewModelProvider build ProfileViewModel, which needs a ProfileRepo. The repo is fixed at
 * construction and passed to each view model this factory creates.
 */
package com.brivitra.docubay.factories.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

public final class ProfileFactory implements ViewModelProvider.Factory {

    private final ProfileRepo profileRepo;

    public ProfileFactory(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves ProfileViewModel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(profileRepo);
        }
        // A subclass of ProfileViewModel also ends here, because a subclass is not assignable from
        // its parent.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
