/*
 * Carries only a success or failure outcome, with no data attached.
 */
package com.brivitra.docubay.data

sealed class ResponseStates{
    class success:ResponseStates()
    class failure:ResponseStates()
}
