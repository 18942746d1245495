package cn.jpush.im.android.proto;

// Holder class for the message types of this package; it has no members of its own.
public final class MessageProtos {
}
