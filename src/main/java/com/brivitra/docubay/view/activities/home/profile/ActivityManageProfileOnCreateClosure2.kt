/*
 * Receives a common error model, reads its message and success flag, and has no other effect.
 */
package com.brivitra.docubay.view.activities.home.profile

import com.brivitra.docubay.model.common.CommonErrorModel

object ActivityManageProfileOnCreateClosure2 : (CommonErrorModel) -> Unit {
    override fun invoke(callback: CommonErrorModel) {
        val message = callback.message
        callback.success == true
    }
}
