package com.brivitra.docubay.model.common;

/**
 * The object form of "message" in CommonNotificationErrorModel. No field of it is read.
 */
public final class Message {
}
