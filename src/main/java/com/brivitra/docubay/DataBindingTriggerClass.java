package com.brivitra.docubay;

/**
 * <p>A class that is used as a trigger for data binding.
 */
public class DataBindingTriggerClass {
}
