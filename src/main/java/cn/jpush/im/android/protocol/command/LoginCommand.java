/*
 * Builds command 4 from uid2 and an optional password. uid2 is written as the ConversationSync
 * timestamp. Only when password is non-null, its UTF-8 bytes go into an Endpoint label set as the
 * detail, the same layout AuthCommand uses with Envelope.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.ConversationSync;
import cn.jpush.im.android.proto.ConversationSyncBuilder;
import cn.jpush.im.android.proto.Endpoint;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public class LoginCommand extends BaseCommand {

	@Expose
	long uid2;
	@Expose
	String password;

	public LoginCommand(long uid2, String password, long requestId, long uid) {
		command = 4;
		this.requestId = requestId;
		this.uid = uid;
		this.uid2 = uid2;
		this.password = password;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		ConversationSyncBuilder sync = ConversationSync.newBuilder().setTimestamp(uid2);
		if (password != null) {
			sync.setDetail(Endpoint.newBuilder().setLabel(ByteString.copyFromUtf8(password)).build());
		}
		ConversationSync part4 = sync.build();

		return new Protocol(4, uid, appkey, part4);
	}
}
