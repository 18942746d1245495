/*
 * Sends one id as command 33. buildProtocol sets it as the start of a Range with no other field
 * set, then wraps it in a Protocol with the caller's uid and appkey.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Range;

import com.google.gson.annotations.Expose;

/**
 * 只有一个start的单个id命令
 */
public class SingleIdCommand extends BaseCommand {
	@Expose
	long id;

	public SingleIdCommand(long id, long requestId, long uid) {
		command = 33;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		Range part33 = Range.newBuilder().setStart(id).build();
		Protocol newInstance = new Protocol(33, uid, appkey, part33);
		return newInstance;
	}

	public final long getId() {
		return id;
	}
}
