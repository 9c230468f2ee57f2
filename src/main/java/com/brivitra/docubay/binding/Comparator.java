/*
 * Supplies shared DiffUtil item callbacks for list diffing of strings, DocuBayItem, FreeBayItem
 * and Content values, built once in the static block when the class loads. Every callback uses
 * Objects.equals for both the identity check and the content check, so whether two items match
 * depends wholly on each type's own equals. Three callbacks are private and reached through
 * getters on the single INSTANCE, while CONTENT_COMPARATOR is also public as a field.
 */
package com.brivitra.docubay.binding;

import androidx.recyclerview.widget.DiffUtil;

import com.brivitra.docubay.view.activities.home.Content;
import com.brivitra.docubay.view.activities.home.DocuBayItem;
import com.brivitra.docubay.view.activities.home.FreeBayItem;

import java.util.Objects;

public final class Comparator {

    /**
     * Sole instance, since the constructor is private; the instance getters below are reached
     * through it.
     */
    public static final Comparator INSTANCE;

    private static final DiffUtil.ItemCallback<String> STRING_COMPARATOR;

    private static final DiffUtil.ItemCallback<DocuBayItem> DOCBAY_COMPARATOR;

    private static final DiffUtil.ItemCallback<FreeBayItem> FREEBAY_COMPARATOR;

    public static final DiffUtil.ItemCallback<Content> CONTENT_COMPARATOR;

    static {
        INSTANCE = new Comparator();
        // Because both checks use the same test, an item whose equals result changes is reported
        // to DiffUtil as a removal plus an insertion rather than an in-place change; two null
        // strings count as the same item.
        STRING_COMPARATOR = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(String oldItem, String newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(String oldItem, String newItem) {
                return Objects.equals(oldItem, newItem);
            }
        };
        // If DocuBayItem does not override equals, this falls back to reference identity, so
        // equal-looking copies would be treated as different items.
        DOCBAY_COMPARATOR = new DiffUtil.ItemCallback<DocuBayItem>() {
            @Override
            public boolean areItemsTheSame(DocuBayItem oldItem, DocuBayItem newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(DocuBayItem oldItem, DocuBayItem newItem) {
                return Objects.equals(oldItem, newItem);
            }
        };
        FREEBAY_COMPARATOR = new DiffUtil.ItemCallback<FreeBayItem>() {
            @Override
            public boolean areItemsTheSame(FreeBayItem oldItem, FreeBayItem newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(FreeBayItem oldItem, FreeBayItem newItem) {
                return Objects.equals(oldItem, newItem);
            }
        };
        CONTENT_COMPARATOR = new DiffUtil.ItemCallback<Content>() {
            @Override
            public boolean areItemsTheSame(Content oldItem, Content newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Content oldItem, Content newItem) {
                return Objects.equals(oldItem, newItem);
            }
        };
    }

    /**
     * Returns the one callback built in the static block, never a new object per call.
     */
    public final DiffUtil.ItemCallback<String> getSTRING_COMPARATOR() {
        return STRING_COMPARATOR;
    }

    public final DiffUtil.ItemCallback<DocuBayItem> getDOCBAY_COMPARATOR() {
        return DOCBAY_COMPARATOR;
    }

    public final DiffUtil.ItemCallback<FreeBayItem> getFREEBAY_COMPARATOR() {
        return FREEBAY_COMPARATOR;
    }

    public final DiffUtil.ItemCallback<Content> getCONTENT_COMPARATOR() {
        return CONTENT_COMPARATOR;
    }

    private Comparator() {
    }
}
