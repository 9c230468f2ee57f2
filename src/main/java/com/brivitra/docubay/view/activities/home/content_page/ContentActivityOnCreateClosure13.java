/*
 * Single-argument Kotlin function object over ContentWatchlistModel, shared through the INSTANCE
 * singleton. The generic invoke casts its argument, so a value of another type throws
 * ClassCastException, and it always returns Unit.
 */
package com.brivitra.docubay.view.activities.home.content_page;

import com.brivitra.docubay.model.content_page.ContentWatchlistModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

final class ContentActivityOnCreateClosure13 extends Lambda implements Function1 {
   public static final ContentActivityOnCreateClosure13 INSTANCE = new ContentActivityOnCreateClosure13();

   public ContentActivityOnCreateClosure13() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((ContentWatchlistModel) o);
      return Unit.INSTANCE;
   }

   /**
    * A null model throws NullPointerException at the getSuccess call.
    */
   public final void invoke(ContentWatchlistModel model) {
      // the comparison result is not used
      Objects.equals(model.getSuccess(), Boolean.TRUE);
   }
}
