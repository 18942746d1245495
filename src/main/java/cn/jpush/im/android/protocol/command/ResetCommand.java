/*
 * Builds command 35, whose Protocol carries an empty Point; only requestId, uid and the header
 * appkey differ between instances.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Point;

public final class ResetCommand extends BaseCommand {
	public ResetCommand(long requestId, long uid) {
		command = 35;
		this.requestId = requestId;
		this.uid = uid;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		Point part35 = Point.newBuilder().build();
		return new Protocol(35, uid, appkey, part35);
	}
}
