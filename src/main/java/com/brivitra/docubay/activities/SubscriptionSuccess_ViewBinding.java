/*
 * Connects SubscriptionSuccess's view fields to views in its layout, and clears them again later.
 * Binding happens once in the constructor: each field is looked up by the resource ID of the same
 * name and cast to the stated type. unbind nulls every field and the stored target so the
 * activity's views can be released, and it may run only once.
 */
package com.brivitra.docubay.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitra.docubay.R;

public class SubscriptionSuccess_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private SubscriptionSuccess target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this constructor runs.
   */
  public SubscriptionSuccess_ViewBinding(SubscriptionSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionSuccess_ViewBinding(SubscriptionSuccess target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is missing under source or the
    // view has another type, so the layout and these field types must match.
    target.llOneTribe = Utils.findRequiredViewAsType(source, R.id.llOneTribe, "field 'llOneTribe'", LinearLayout.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.llPremium, "field 'llPremium'", LinearLayout.class);
    target.tvStartDVal = Utils.findRequiredViewAsType(source, R.id.tvStartDVal, "field 'tvStartDVal'", TextView.class);
    target.txtGraceTitle = Utils.findRequiredViewAsType(source, R.id.txtGraceTitle, "field 'txtGraceTitle'", TextView.class);
    target.txtGraceDescription = Utils.findRequiredViewAsType(source, R.id.txtGraceDescription, "field 'txtGraceDescription'", TextView.class);
    // The grace containers are RelativeLayouts while the other containers are LinearLayouts;
    // changing a layout's root type means changing the class passed here too.
    target.llGrace = Utils.findRequiredViewAsType(source, R.id.llGrace, "field 'llGrace'", RelativeLayout.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.txtGraceTitleP = Utils.findRequiredViewAsType(source, R.id.txtGraceTitleP, "field 'txtGraceTitleP'", TextView.class);
    target.txtGraceDescriptionP = Utils.findRequiredViewAsType(source, R.id.txtGraceDescriptionP, "field 'txtGraceDescriptionP'", TextView.class);
    target.llGraceP = Utils.findRequiredViewAsType(source, R.id.llGraceP, "field 'llGraceP'", RelativeLayout.class);
    target.imgInfoP = Utils.findRequiredViewAsType(source, R.id.imgInfoP, "field 'imgInfoP'", ImageView.class);
    target.tvEndDVal = Utils.findRequiredViewAsType(source, R.id.tvEndDVal, "field 'tvEndDVal'", TextView.class);
    target.tvStartDValP = Utils.findRequiredViewAsType(source, R.id.tvStartDValP, "field 'tvStartDValP'", TextView.class);
    target.tvEndDValP = Utils.findRequiredViewAsType(source, R.id.tvEndDValP, "field 'tvEndDValP'", TextView.class);
    // Most names come in pairs, one ending in P, and each is bound to its own ID, so the two sets
    // of views are filled independently.
    target.tvValidityTextP = Utils.findRequiredViewAsType(source, R.id.tvValidityTextP, "field 'tvValidityTextP'", TextView.class);
    target.tvValidityText = Utils.findRequiredViewAsType(source, R.id.tvValidityText, "field 'tvValidityText'", TextView.class);
    target.tvDaysRemainingP = Utils.findRequiredViewAsType(source, R.id.tvDaysRemainingP, "field 'tvDaysRemainingP'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
    target.tvStatusTextP = Utils.findRequiredViewAsType(source, R.id.tvStatusTextP, "field 'tvStatusTextP'", TextView.class);
    target.tvDaysRemaining = Utils.findRequiredViewAsType(source, R.id.tvDaysRemaining, "field 'tvDaysRemaining'", TextView.class);
    target.tvTextDaysO = Utils.findRequiredViewAsType(source, R.id.tvTextDaysO, "field 'tvTextDaysO'", TextView.class);
    target.tvTextDaysP = Utils.findRequiredViewAsType(source, R.id.tvTextDaysP, "field 'tvTextDaysP'", TextView.class);
    target.llHowToCancelMembershipP = Utils.findRequiredViewAsType(source, R.id.llHowToCancelMembershipP, "field 'llHowToCancelMembershipP'", LinearLayout.class);
    target.llHowToCancelMembership = Utils.findRequiredViewAsType(source, R.id.llHowToCancelMembership, "field 'llHowToCancelMembership'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call meets a null
    // target and throws IllegalStateException.
    SubscriptionSuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 24 fields cleared here match the 24 bound in the constructor, so a field added above
    // needs a matching line here.
    target.llOneTribe = null;
    target.llPremium = null;
    target.tvStartDVal = null;
    target.txtGraceTitle = null;
    target.txtGraceDescription = null;
    target.llGrace = null;
    target.imgInfo = null;
    target.txtGraceTitleP = null;
    target.txtGraceDescriptionP = null;
    target.llGraceP = null;
    target.imgInfoP = null;
    target.tvEndDVal = null;
    target.tvStartDValP = null;
    target.tvEndDValP = null;
    target.tvValidityTextP = null;
    target.tvValidityText = null;
    target.tvDaysRemainingP = null;
    target.tvStatusText = null;
    target.tvStatusTextP = null;
    target.tvDaysRemaining = null;
    target.tvTextDaysO = null;
    target.tvTextDaysP = null;
    target.llHowToCancelMembershipP = null;
    target.llHowToCancelMembership = null;
  }
}
