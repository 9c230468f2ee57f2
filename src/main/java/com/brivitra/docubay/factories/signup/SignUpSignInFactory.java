/*
 * Gives ViewModelProvider a way to build SignUpSignInViewmodel, which takes a SignUpSignInRepo.
 * The repo is set once in the constructor and reused by every create call.
 */
package com.brivitra.docubay.factories.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.signup.SignUpSignInRepo;
import com.brivitra.docubay.viewmodel.signup.SignUpSignInViewmodel;

public final class SignUpSignInFactory implements ViewModelProvider.Factory {

    private final SignUpSignInRepo signUpSignInRepo;

    public SignUpSignInFactory(SignUpSignInRepo signUpSignInRepo) {
        this.signUpSignInRepo = signUpSignInRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves SignUpSignInViewmodel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(SignUpSignInViewmodel.class)) {
            return (T) new SignUpSignInViewmodel(signUpSignInRepo);
        }
        // For example, asking for ViewModel.class passes the check above, while an unrelated view
        // model class ends here.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
