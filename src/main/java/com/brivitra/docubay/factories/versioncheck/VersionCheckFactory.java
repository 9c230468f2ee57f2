/*
 * Supplies the lifecycle framework with a VersionCheckViewmodel built around the repository given
 * at construction. Each call to create makes a new instance, and all of them share that
 * repository.
 */
package com.brivitra.docubay.factories.versioncheck;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.repositories.versioncheck.VersionCheckRepo;
import com.brivitra.docubay.viewmodel.versioncheck.VersionCheckViewmodel;

public final class VersionCheckFactory implements ViewModelProvider.Factory {

    private final VersionCheckRepo versionCheckRepo;

    public VersionCheckFactory(VersionCheckRepo versionCheckRepo) {

        this.versionCheckRepo = versionCheckRepo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The check passes for VersionCheckViewmodel and for any of its supertypes, so the cast
        // below holds. An unrelated class reaches the throw instead.
        if (modelClass.isAssignableFrom(VersionCheckViewmodel.class)) {
            return (T) new VersionCheckViewmodel(versionCheckRepo);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
