/*
 * Sends one id as command 34. buildProtocol sets it as the start of a LongPairMessage, leaving
 * every other field unset, then wraps it in a Protocol with the given uid and appkey.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.LongPairMessage;

import com.google.gson.annotations.Expose;

/**
 * 只有一个start的单个id命令
 */
public class SingleIdCommandC extends BaseCommand {
	@Expose
	long id;

	public SingleIdCommandC(long id, long requestId, long uid) {
		command = 34;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		LongPairMessage part34 = LongPairMessage.newBuilder().setStart(id).build();
		Protocol newInstance = new Protocol(34, uid, appkey, part34);
		return newInstance;
	}

	public final long getId() {
		return id;
	}
}
