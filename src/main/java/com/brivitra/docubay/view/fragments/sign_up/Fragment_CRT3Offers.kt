/*
 * Shows a card titled with its position. getInstance stores the position in the arguments bundle.
 * onCreateView inflates fragment_crt3offers, raises the card's maximum elevation and builds the
 * title from that position.
 */
package com.brivitra.docubay.view.fragments.sign_up

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.brivitra.docubay.R
import com.brivitra.docubay.utils.classes.Common

class Fragment_CRT3Offers : Fragment() {

    var common = Common();

    companion object {
        /**
         * Create the fragment through this method rather than the constructor, because
         * onCreateView calls requireArguments, which throws when no bundle is set.
         */
        fun getInstance(position: Int): Fragment {
            val fragment = Fragment_CRT3Offers()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    private var cardView: CardView? = null

    @SuppressLint("DefaultLocale")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_crt3offers, container, false)
        cardView = view.findViewById<View>(R.id.cardView) as CardView
        // The maximum elevation becomes eight times the current elevation; for example, a card
        // elevation of 2 allows up to 16.
        cardView!!.maxCardElevation = cardView!!.cardElevation * 8
        val nTxtTitle = view.findViewById<View>(R.id.title) as TextView
        val nButton = view.findViewById<View>(R.id.button) as Button

        // Position 3 gives the title "Card 3".
        val a = String.format("Card %d", requireArguments().getInt("position"))
        nTxtTitle.text = a

        nButton.setOnClickListener {


        }
        return view
    }
}
