package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Point2;

public final class ResetCommand extends BaseCommand {
	public ResetCommand(long requestId, long uid) {
		command = 35;
		this.requestId = requestId;
		this.uid = uid;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		// Command 35 sends an empty body; only the header carries the request.
		Point2 part35 = Point2.newBuilder().build();
		return new Protocol(35, uid, appkey, part35);
	}
}
