/*
 * Builds command 36 with no fields of its own. The Protocol carries an empty IntLongMessage, so
 * only the header uid, the appkey and the packet's requestId differ between instances.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.IntLongMessage;

public final class HeartbeatCommand extends BaseCommand {
	public HeartbeatCommand(long requestId, long uid) {
		command = 36;
		this.requestId = requestId;
		this.uid = uid;

	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		IntLongMessage part36 = IntLongMessage.newBuilder().build();
		return new Protocol(36, uid, appkey, part36);
	}
}
