/*
 * Hands one page of home list data to the fragment's main content adapter when run as a suspending
 * block with the scope it receives.
 */
package com.brivitra.docubay.ui.home.fragment

import androidx.paging.PagingData
import com.brivitra.docubay.model.home.ListData
import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentCallHomeAPIClosure2x1(
    private val fragment: HomeFragment,
    private val data: PagingData<ListData>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is submitted while the adapter field is null.
        fragment.mainContentviewtypeadapter?.submitData(data)
    }
}
