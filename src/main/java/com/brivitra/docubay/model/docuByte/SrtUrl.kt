/*
 * Declares a class with no fields or methods and, unlike its neighbours, no Parcelable support.
 */
package com.brivitra.docubay.model.docuByte

class SrtUrl
