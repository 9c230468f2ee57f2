/*
 * Callback contract with one hook that takes no arguments and returns nothing.
 */
package com.brivitra.docubay.ui.docyByte.listener

interface GetPositionDocubytes {
    fun getPosition()

}
