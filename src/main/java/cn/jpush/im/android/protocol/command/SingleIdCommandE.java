/*
 * Sends one id as command 9. Unlike the other single-id commands, the id is written as the
 * timestamp of a TimestampMessage rather than as a start field.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.TimestampMessage;

import com.google.gson.annotations.Expose;

public class SingleIdCommandE extends BaseCommand {
	@Expose
	long id;

	public SingleIdCommandE(long id, long requestId, long uid) {
		command = 9;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		TimestampMessage part9 = TimestampMessage.newBuilder().setTimestamp(id).build();
		Protocol newInstance=new Protocol(9, uid, appkey, part9);
		return newInstance;
	}

	public final long getId() {
		return id;
	}
}
