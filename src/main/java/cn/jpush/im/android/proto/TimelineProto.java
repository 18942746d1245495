/*
 * Declares TimelineProto as a final class with no members.
 */
package cn.jpush.im.android.proto;

public final class TimelineProto {
}
