/*
 * Sends one id as command 32. buildProtocol sets it as the start of a LongPairAltMessage, leaving
 * every other field unset, then wraps it in a Protocol with the caller's uid and appkey.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.LongPairAltMessage;

import com.google.gson.annotations.Expose;

/**
 * 只有一个start的单个id命令
 */
public class SingleIdCommandD extends BaseCommand {
	@Expose
	long id;

	public SingleIdCommandD(long id, long requestId, long uid) {
		command = 32;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		LongPairAltMessage part32 = LongPairAltMessage.newBuilder().setStart(id).build();
		Protocol newInstance = new Protocol(32, uid, appkey, part32);
		return newInstance;
	}

	public final long getId() {
		return id;
	}
}
