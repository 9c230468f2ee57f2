package com.brivitra.docubay.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import com.brivitra.docubay.data.apiService.DocuBayAPI;
import com.brivitra.docubay.data.local.AppPreferencesHelper;
import com.brivitra.docubay.data.provider.DeviceDetailProvider;
import com.brivitra.docubay.data.remote.AppDataManager;
import com.brivitra.docubay.data.remote.RemoteRepository;
import com.brivitra.docubay.utils.base.BaseViewModel;
import com.brivitra.docubay.utils.base.BaseViewModel_MembersInjector;

import dagger.internal.DoubleCheck;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's singleton component, written by hand in the shape of Dagger's generated
 * SingletonC, as annotation processing is off in this build. Hilt_MyApplication creates one and
 * holds it; screens reach it through {@link #from(Context)}.
 *
 * <p>View models and workers are looked up by class name through their *_Factory classes, so a
 * screen's view model that does not build yet costs only that screen, not the component.
 */
public final class AppComponent implements MyApplication_GeneratedInjector {
  private final Provider<Application> applicationProvider;

  private final Provider<Context> provideContextProvider;

  private final Provider<DeviceDetailProvider> provideDeviceDetailProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<DocuBayAPI> docuBayAPIProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<AppDataManager> appDataManagerProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  // One entry per view model class name, filled on first request.
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  AppComponent(final Application application) {
    // A fixed instance needs no DoubleCheck, because every get returns the same application.
    this.applicationProvider = () -> application;
    // Each singleton is wrapped in DoubleCheck, so it is built once, on first use.
    this.provideContextProvider = DoubleCheck.provider(
        (Provider<Context>) () -> AppModule.INSTANCE.provideContext(applicationProvider.get()));
    this.provideDeviceDetailProvider = DoubleCheck.provider(
        AppModule_ProvideDeviceDetailFactory.create(applicationProvider));
    this.appPreferencesHelperProvider = DoubleCheck.provider(
        (Provider<AppPreferencesHelper>) () -> new AppPreferencesHelper(provideContextProvider.get()));
    this.docuBayAPIProvider = DoubleCheck.provider(
        (Provider<DocuBayAPI>) () -> new DocuBayAPI(provideContextProvider.get()));
    // Each lambda names only providers assigned above it. Java requires a final field to be
    // assigned before a lambda that reads it, so this order has to be kept.
    this.remoteRepositoryProvider = DoubleCheck.provider(
        (Provider<RemoteRepository>) () -> new RemoteRepository(docuBayAPIProvider.get(),
            provideContextProvider.get()));
    this.appDataManagerProvider = DoubleCheck.provider(
        (Provider<AppDataManager>) () -> new AppDataManager(provideContextProvider.get(),
            appPreferencesHelperProvider.get(), remoteRepositoryProvider.get()));
    // workerFactories() and its reflection run on the first get, which comes from
    // injectMyApplication.
    this.hiltWorkerFactoryProvider = DoubleCheck.provider(
        (Provider<HiltWorkerFactory>) () -> WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
            workerFactories()));
  }

  /**
   * The component of the running application; the context may be any context of the app.
   */
  public static AppComponent from(Context context) {
    // Throws ClassCastException if the application is not a Hilt_MyApplication.
    return ((Hilt_MyApplication) context.getApplicationContext()).generatedComponent();
  }

  @Override
  public void injectMyApplication(MyApplication myApplication) {
    // The lateinit field is public, so it is set directly, as MembersInjectors do.
    myApplication.workerFactory = hiltWorkerFactoryProvider.get();
  }

  /**
   * Builds the app's view models with their dependencies and hands any other class to delegate,
   * the screen's own default factory.
   */
  public ViewModelProvider.Factory viewModelFactory(final ViewModelProvider.Factory delegate) {
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only BaseViewModel subclasses go through the *_Factory lookup. Any other class is built
        // by delegate.
        if (BaseViewModel.class.isAssignableFrom(modelClass)) {
          return (T) viewModelProvider(modelClass).get();
        }
        return delegate.create(modelClass);
      }
    };
  }

  /**
   * Synchronized, so two screens asking for the same class at once reflect once and share one
   * cached provider.
   */
  private synchronized Provider<? extends ViewModel> viewModelProvider(Class<?> modelClass) {
    Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
    if (provider == null) {
      provider = createViewModelProvider(modelClass);
      viewModelProviders.put(modelClass.getName(), provider);
    }
    return provider;
  }

  /**
   * Uses the view model's X_Factory.create(appDataManager, deviceDetail), which also injects the
   * device detail. A view model without a factory is built by its AppDataManager constructor and
   * then injected the same way.
   */
  @SuppressWarnings("unchecked")
  private Provider<? extends ViewModel> createViewModelProvider(final Class<?> modelClass) {
    try {
      // For example, "a.b.HomeViewModel" is looked up as "a.b.HomeViewModel_Factory".
      Class<?> factoryClass = Class.forName(modelClass.getName() + "_Factory");
      // The static create gets the providers, not their values, so each view model reads
      // AppDataManager and the device detail when it is built.
      return (Provider<? extends ViewModel>) factoryClass
          .getMethod("create", Provider.class, Provider.class)
          .invoke(null, appDataManagerProvider, provideDeviceDetailProvider);
    } catch (ClassNotFoundException e) {
      // Every get builds a new instance; only the provider is cached.
      return () -> {
        try {
          BaseViewModel instance = (BaseViewModel) modelClass
              .getConstructor(AppDataManager.class)
              .newInstance(appDataManagerProvider.get());
          BaseViewModel_MembersInjector.injectDeviceDetail(instance, provideDeviceDetailProvider.get());
          return instance;
        } catch (InvocationTargetException ex) {
          // Unwraps the constructor's own exception so it is the reported cause.
          throw new RuntimeException("Cannot create " + modelClass.getName(), ex.getCause());
        } catch (ReflectiveOperationException ex) {
          throw new RuntimeException("Cannot create " + modelClass.getName(), ex);
        }
      };
    } catch (InvocationTargetException e) {
      // The create method's own exception is the cause, not the reflection wrapper.
      throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create " + modelClass.getName(), e);
    }
  }

  /**
   * The Hilt workers, keyed by class name as HiltWorkerFactory expects; a worker not listed here
   * (PreCachingService) is built by WorkManager's default factory.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
    // The map key must equal the worker's fully qualified class name, as WorkManager passes it to
    // the factory.
    String worker = "com.brivitra.docubay.ui.media3.util.TrackingWorker";
    try {
      Class<?> factoryClass = Class.forName(worker + "_Factory");
      Object factory = factoryClass.getMethod("create", Provider.class)
          .invoke(null, remoteRepositoryProvider);
      // Raw Provider, because the _AssistedFactory_Impl's type is only known by reflection.
      Provider assistedFactory = (Provider) Class.forName(worker + "_AssistedFactory_Impl")
          .getMethod("create", factoryClass)
          .invoke(null, factory);
      return Collections.singletonMap(worker, assistedFactory);
    } catch (ReflectiveOperationException e) {
      // Without its factory the worker is left to WorkManager's default factory, which fails
      // that worker only.
      Log.e("AppComponent", "Cannot create the factory of " + worker, e);
      return Collections.emptyMap();
    }
  }
}
