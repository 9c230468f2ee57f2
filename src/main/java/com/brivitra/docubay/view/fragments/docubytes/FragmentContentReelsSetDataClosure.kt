/*
 * Singleton one-argument callback that accepts a ContentWatchlistModel, reads its success flag and
 * returns Unit.
 */
package com.brivitra.docubay.view.fragments.docubytes

import com.brivitra.docubay.model.content_page.ContentWatchlistModel
import kotlin.jvm.internal.Lambda

internal object FragmentContentReelsSetDataClosure : Lambda<Unit>(1), (ContentWatchlistModel) -> Unit {
  override fun invoke(model: ContentWatchlistModel) {
    model.success == true
  }
}
