/*
 * Creates SignUpViewmodel for ViewModelProvider with the SignUpRepo supplied at construction. The
 * provider keeps the result, so create runs only when no stored instance exists for the key.
 */
package com.brivitra.docubay.factories.signup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.signup.SignUpRepo;
import com.brivitra.docubay.viewmodel.signup.SignUpViewmodel;

public final class SignUpFactory implements ViewModelProvider.Factory {

    private final SignUpRepo signUpRepo;

    public SignUpFactory(SignUpRepo signUpRepo) {
        this.signUpRepo = signUpRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Serves SignUpViewmodel or one of its supertypes; any other class throws.
        if (modelClass.isAssignableFrom(SignUpViewmodel.class)) {
            // Built only after the class check, so the unchecked cast to T cannot fail.
            return (T) new SignUpViewmodel(signUpRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
