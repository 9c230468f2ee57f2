/*
 * Acts as a suspending lambda that takes a CoroutineScope; invoke starts three model requests as
 * children of that scope and calls result only after every one has finished.
 */
package com.brivitra.docubay.ui.contentDetail.viewmodel

import com.brivitra.docubay.model.contentDetails.ContentDetailResponse
import com.brivitra.docubay.model.relatedContent.RelatedContentResponse
import com.brivitra.docubay.model.trailerAndMore.TrailerAndMoreResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fetches detail, related content and trailers concurrently, then passes all three to result.
internal class ContentDetailViewModelCallAPIsClosure(
    private val result: (ContentDetailResponse, RelatedContentResponse, TrailerAndMoreResponse) -> Unit,
    private val model: ContentDetailViewModel,
    private val contentSlug: String,
    private val contentId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentDetail = scope.async {
            model.getContentDetail(contentSlug)
        }
        val moreLikeThis = scope.async {
            model.getRelatedContent(contentId)
        }

        val trailerAndMore = scope.async {
            model.getTrailerANdMore(contentId)
        }

        // All three requests are already running, so awaiting them in turn takes about as long as
        // the slowest one; await rethrows a failed request's exception, and result is then
        // skipped.
        val contentDetailResult = contentDetail.await()
        val moreLikeThisResult = moreLikeThis.await()
        val trailersResult = trailerAndMore.await()

        // The !! assertions make any null response throw instead of being passed on.
        result.invoke(contentDetailResult!!,moreLikeThisResult!!,trailersResult!!)
    }
}
