/*
 * Empty marker class with no members or behavior of its own.
 */
package com.brivitra.docubay.utils;

public final class MyApplication_ComponentTreeDeps {
}
