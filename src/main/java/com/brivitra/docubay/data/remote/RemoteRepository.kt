/*
 * Builds the home feed as paged LiveData. A Pager gets a factory that creates a
 * HomePagePagingSource. The factory hands it the injected API client, the caller's network-state
 * LiveData and every request parameter unchanged.
 */
package com.brivitra.docubay.data.remote

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.apiService.DocuBayAPI
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.ui.home.utils.HomePagePagingSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class RemoteRepository @Inject constructor(
    @get:JvmName("docuBayAPIValue") val docuBayAPI: DocuBayAPI,
    context: Context
) : BaseRemoteRepository(context) {
    /**
     * Returns the same injected client. The property getter is renamed for the JVM so it does not
     * clash with this method's signature.
     */
    fun getDocuBayAPI(): DocuBayAPI = docuBayAPI
    fun homePage(
        networkState: MutableLiveData<NetworkState>,
        version: String,
        country: String,
        authToken: String,
        pageType: String,
        isChild: Boolean,
        userId: Int,
        sessionId: String,
        x_country: String,
        page_size: Int
    ): LiveData<PagingData<ListData>> {

        // Pager calls the lambda again on every refresh or invalidation, so each generation gets a
        // new paging source. Placeholders are off, so the list holds only loaded items.
        val source =
            Pager(PagingConfig(pageSize = page_size, prefetchDistance = 1, enablePlaceholders = false)) {
                HomePagePagingSource(
                    docuBayAPI,
                    networkState,
                    version,
                    country,
                    authToken,
                    pageType,
                    isChild,
                    userId,
                    sessionId,
                    x_country,
                    page_size
                )
            }.liveData

        return source
    }


    override val TAG: String get() {
        return "RemoteRepository"
    }

    companion object
}
