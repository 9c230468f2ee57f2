package com.brivitra.docubay.utils.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.data.provider.DeviceDetailProvider
import com.brivitra.docubay.data.remote.AppDataManager
import com.brivitra.docubay.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Parent of the new generation's view models. Every request of a view model reports through the
 * one network_state; the screen's base class observes it and hands each value to its
 * handleNetwork* callbacks, so a Success carries the endpoint string the screen compares.
 */
abstract class BaseViewModel(private val dataManager: AppDataManager) : ViewModel() {

    /**
     * Set after construction by BaseViewModel_MembersInjector, which every *_Factory calls.
     */
    @Inject
    lateinit var deviceDetail: DeviceDetailProvider

    val network_state: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Read both as a property and as getRemoteRepository() by the view models.
     */
    @get:JvmName("remoteRepositoryValue")
    val remoteRepository: RemoteRepository
        get() = dataManager.remoteRepository

    fun getRemoteRepository(): RemoteRepository = remoteRepository

    /**
     * Read both as a property and as getPreferencesHelper() by the screens.
     */
    @get:JvmName("preferencesHelperValue")
    val preferencesHelper: AppPreferencesHelper
        get() = dataManager.appPreferencesHelper

    fun getPreferencesHelper(): AppPreferencesHelper = preferencesHelper

    abstract fun getTAG(): String

    @get:JvmName("tagValue")
    val TAG: String
        get() = getTAG()
}
