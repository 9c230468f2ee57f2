/*
 * Handles a swipe on the notification list. It deletes the swiped item through the fragment's
 * adapter, then calls the fragment's status API for the same ID, both with the current user,
 * session and region.
 */
package com.brivitra.docubay.ui.notifications.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.model.notification.Notifications
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.ui.notifications.utils.SwipeToDeleteCallbackNotification

class NotificationFragmentNotificationsDataClosure3 internal constructor(
    private val notificationFragment: NotificationFragment,
    context: Context
) :
    SwipeToDeleteCallbackNotification(context) {
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
        // Goes ahead unless the adapter's list exists and is empty; with a null adapter or list,
        // only isSwipe is set, because the lookup below yields null.
        if (notificationFragment.notificationAdapter == null ||
            notificationFragment.notificationAdapter!!.modelList == null ||
            notificationFragment.notificationAdapter!!.modelList!!.size != 0
        ) {
            notificationFragment.isSwipe = true
            // Example: swiping the third row gives position 2, so the item at index 2 of modelList
            // is deleted.
            val swipePosition = viewHolder.adapterPosition
            val data: Notifications? =
                notificationFragment.notificationAdapter?.modelList?.get(swipePosition)
            if (data != null) {
                val narrativeId = data.ID
                // Items without an ID stay in place and trigger no call.
                if (narrativeId != null) {
                    notificationFragment.notificationAdapter?.deleteNotification(
                        narrativeId, swipePosition, ConstantFunctions.getUserId(),
                        ConstantFunctions.getSessionId(), ConstantFunctions.getRegion()
                    )
                    notificationFragment.callNotificationsStatusAPI(
                        narrativeId,
                        ConstantFunctions.getUserId(),
                        ConstantFunctions.getSessionId(),
                        ConstantFunctions.getRegion()
                    )
                }
            }
        }
    }
}
