package cn.jpush.im.android.protocol.command;

import cn.jpush.im.api.BasicCallback;

import unnamed.b_2;
import unnamed.da;
import unnamed.dh;

public abstract class BaseCommand {
	@b_2
	protected long requestId = 0;
	@b_2
	protected long uid = 0;
	protected int command;
	protected static da gson;
	protected BasicCallback callback;

	static {
		gson = new dh().a().b();
	}

	/**
	 * Must return a Protocol whose command number equals the one set in the subclass constructor.
	 */
	abstract Protocol buildProtocol(long uid, String appkey);

	public final String toJson() {
		return gson.a(this).toString();
	}

	/**
	 * Uses the command's own uid, not a caller value. Only appkey comes from outside.
	 */
	public final cn.jpush.im.android.protocol.proto.packet.request.RequestPacket toPacket(String appkey) {
		return new cn.jpush.im.android.protocol.proto.packet.request.RequestPacket(requestId, buildProtocol(uid, appkey));
	}

	public final int getCommand() {
		return command;
	}

	public final void setCallback(BasicCallback callback) {
		this.callback = callback;
	}

	public final BasicCallback getCallback() {
		return callback;
	}
}
