/*
 * Builds command 3 from uid3 and an optional token. buildProtocol writes uid3 as the Envelope
 * timestamp. Only when token is non-null, its UTF-8 bytes go into an Endpoint label on that
 * Envelope. The Envelope is then wrapped in a Protocol with the caller's uid and appkey.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Endpoint;
import cn.jpush.im.android.proto.Envelope;
import cn.jpush.im.android.proto.EnvelopeBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public class AuthCommand extends BaseCommand {
	public static final String TAG = AuthCommand.class.getName();

	@Expose
	long uid3;
	@Expose
	String token;

	public AuthCommand(long uid3, String token, long requestId, long uid) {
		command = 3;
		this.requestId = requestId;
		this.uid = uid;
		this.uid3 = uid3;
		this.token = token;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		EnvelopeBuilder env = Envelope.newBuilder().setTimestamp(uid3);
		if (token != null) {
			env.setEndpoint(Endpoint.newBuilder().setLabel(ByteString.copyFromUtf8(token)).build());
		}
		Envelope part3 = env.build();

		return new Protocol(3, uid, appkey, part3);
	}
}
