/*
 * An empty class with no properties or behavior of its own.
 */
package com.brivitra.docubay.model.docuByte

class TitleImageIpad
