/*
 * Sends one id as command 31. buildProtocol sets it as the start of an Interval with no other
 * field set, then wraps it in a Protocol with the given uid and appkey.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Interval;

import com.google.gson.annotations.Expose;

public class SingleIdCommandB extends BaseCommand {
	@Expose
	long id;

	public SingleIdCommandB(long id, long requestId, long uid) {
		command = 31;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		Interval part31 = Interval.newBuilder().setStart(id).build();
		Protocol newInstance = new Protocol(31, uid, appkey, part31);
		return newInstance;
	}

	public final long getId() {
		return id;
	}
}
