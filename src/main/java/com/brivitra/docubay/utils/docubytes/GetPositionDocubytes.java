/*
 * Declares one no-argument callback that returns nothing; implementers supply its behavior.
 */
package com.brivitra.docubay.utils.docubytes;

public interface GetPositionDocubytes {

    void getPosition();
}
