/*
 * Has no fields, so Gson turns any JSON object here into an empty instance.
 */
package com.brivitra.docubay.model.common;

public final class TitleImageIpad {
}
