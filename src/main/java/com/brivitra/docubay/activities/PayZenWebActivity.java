/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.brivitra.docubay.activities;

public class PayZenWebActivity {}
