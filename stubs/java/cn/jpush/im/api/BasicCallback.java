package cn.jpush.im.api;

/**
 * Stands for the IM SDK's BasicCallback, which this tree does not hold. Commands only store and
 * return it, so it is the type alone.
 */
public abstract class BasicCallback {
}
