/*
 * Supplies ResetPasswordViewmodel to ViewModelProvider, built around the ResetPasswordRepo passed
 * to this factory. Each create call builds a new view model on that one repo.
 */
package com.brivitra.docubay.factories.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.signup.ResetPasswordRepo;
import com.brivitra.docubay.viewmodel.signup.ResetPasswordViewmodel;

public final class ResetPasswordFactory implements ViewModelProvider.Factory {

    /**
     * Final, so every view model from one factory gets this same repo, and gets null if null was
     * passed in.
     */
    private final ResetPasswordRepo resetPasswordRepo;

    public ResetPasswordFactory(ResetPasswordRepo resetPasswordRepo) {
        this.resetPasswordRepo = resetPasswordRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves ResetPasswordViewmodel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(ResetPasswordViewmodel.class)) {
            return (T) new ResetPasswordViewmodel(resetPasswordRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
