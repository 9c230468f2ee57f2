/*
 * Declares an empty class with no fields or methods.
 */
package com.brivitra.docubay.utils;

public class Security {
}
