/*
 * Holds one payment choice. The type, price and image values are final and set once in the
 * constructor, and the check flag is the only field that can change.
 */
package com.brivitra.docubay.model.main.profile;

public final class MakePayment {
    private boolean isCheck;
    private final int payment_image;
    private final String payment_price;
    private final String payment_type;

    /**
     * The arguments come in the order type, price, image; swapping the two Strings still compiles
     * but stores each in the wrong field.
     */
    public MakePayment(String payment_type, String payment_price, int payment_image) {
        this.payment_type = payment_type;
        this.payment_price = payment_price;
        this.payment_image = payment_image;
    }

    public final int getPayment_image() {
        return this.payment_image;
    }

    public final String getPayment_price() {
        return this.payment_price;
    }

    public final String getPayment_type() {
        return this.payment_type;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
