/*
 * Supplies the lifecycle framework with a SubscriptionViewModel built around the repository passed
 * to the constructor. Each call to create makes a new view model, and all of them share that one
 * repository.
 */
package com.brivitra.docubay.factories.subscription;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.subscription.SubscriptionRepo;
import com.brivitra.docubay.viewmodel.subscription.SubscriptionViewModel;

public final class SubscriptionFactory implements ViewModelProvider.Factory {


    public SubscriptionFactory(SubscriptionRepo subscriptionRepo) {
        this.subscriptionRepo = subscriptionRepo;
    }

    private final SubscriptionRepo subscriptionRepo;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is SubscriptionViewModel or one of its
        // supertypes, so a request for plain ViewModel also gets this class. Any other class falls
        // through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
            return (T) new SubscriptionViewModel(subscriptionRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
