/*
 * Declares an empty final class with no fields or methods.
 */
package com.brivitra.docubay.view.activities.home.profile.membership;

public final class ActivityPayment {
}
