package com.brivitra.docubay.ui.home.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.apiService.DocuBayAPI
import com.brivitra.docubay.model.home.ListData

/**
 * Loads the home page's rows a page of page_size trays at a time (pages count from 1). The first
 * page's whole response is also posted to networkState as a Success of the home page call, so the
 * screen can set the notification bell and the page blocker from it. A page with no rows ends the
 * list; a failed call ends this load with an error that the list can retry.
 */
class HomePagePagingSource(
    private val docuBayAPI: DocuBayAPI,
    private val networkState: MutableLiveData<NetworkState>,
    private val version: String,
    private val country: String,
    private val authToken: String,
    private val pageType: String,
    private val isChild: Boolean,
    private val userId: Int,
    private val sessionId: String,
    private val x_country: String,
    private val page_size: Int
) : PagingSource<Int, ListData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ListData> {
        // The first load has no key and so starts at page 1.
        val page = params.key ?: FIRST_PAGE
        return try {
            // x_country is sent unless it is empty, in which case country is sent instead.
            val response = docuBayAPI.getHomePageData(
                networkState, version, authToken, pageType, userId, sessionId, isChild,
                x_country.ifEmpty { country }, page, page_size
            )
            // A missing response or a non-2xx status ends this load with an error. The code in the
            // message is null when there was no response.
            if (response == null || !response.isSuccessful) {
                return LoadResult.Error(IllegalStateException("Home page $page failed: ${response?.code()}"))
            }
            val body = response.body()
            // Only page 1 is posted, so later pages don't reset the bell or the page blocker.
            if (page == FIRST_PAGE && body != null) {
                networkState.postValue(NetworkState.Success(body, HOME_PAGE_CALL))
            }
            // A null body or missing lists gives an empty page, which ends the list.
            val lists = body?.pageData?.lists.orEmpty()
            // For page 3 the keys are 2 and 4. Page 1 has no previous key, and an empty page has
            // no next one.
            LoadResult.Page(
                data = lists,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (lists.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ListData>): Int? {
        // The refresh restarts at the anchor's page, found from its neighbours: a previous key of
        // 2 gives page 3. On page 1 the next key of 2 gives 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val HOME_PAGE_CALL = "https://api.media-portal.example/v2/pages/home"
    }
}
