package com.brivitra.docubay.ui.notifications.utils

import android.content.Context
import com.brivitra.docubay.ui.watchlist.utils.SwipeToDeleteCallback

/**
 * Swipe-to-delete for the notifications list: the same red strip and bin icon as the watchlist's;
 * the subclass's onSwiped deletes the notification.
 */
abstract class SwipeToDeleteCallbackNotification(context: Context) : SwipeToDeleteCallback(context)
