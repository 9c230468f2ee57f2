/*
 * Callback for handing a list of Episodes objects to a receiver.
 */
package com.brivitra.docubay.managers;

import com.brivitra.docubay.models.Episodes;

import java.util.ArrayList;

public interface FragmentCommunicator {
    void passData(ArrayList<Episodes> data);
}
