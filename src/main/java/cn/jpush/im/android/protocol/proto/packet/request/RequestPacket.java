/*
 * Immutable pair of a request id and the Protocol command to send; both fields are final, set only
 * in the constructor, and returned unchanged by the getters.
 */
package cn.jpush.im.android.protocol.proto.packet.request;

import cn.jpush.im.android.protocol.command.Protocol;

/**
 * A command ready to send: the request id its reply is matched by, and the Protocol to encode.
 */
public final class RequestPacket {
	private final long requestId;
	private final Protocol protocol;

	public RequestPacket(long requestId, Protocol protocol) {
		this.requestId = requestId;
		this.protocol = protocol;
	}

	public final long getRequestId() {
		return requestId;
	}

	public final Protocol getProtocol() {
		return protocol;
	}
}
