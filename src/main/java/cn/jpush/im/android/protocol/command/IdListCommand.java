/*
 * Sends command 11 with an id and a list of uids, packed into a TypedIdListMessage.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.TypedIdListMessage;

import java.util.List;

import com.google.gson.annotations.Expose;

public class IdListCommand extends BaseCommand {
	@Expose
	long id;
	@Expose
	List<Long> uids;

	public IdListCommand(long id, List<Long> uids, long requestId, long uid) {
		command = 11;
		this.requestId = requestId;
		this.uid = uid;
		this.id = id;
		this.uids = uids;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		// type holds the list size, so uids [5, 7, 9] give type 3. uids must be non-null because
		// size() is called on it.
		TypedIdListMessage part11 = TypedIdListMessage.newBuilder().setMsgId(id).setType(uids.size()).addAllIds(uids).build();
		return new Protocol(11, uid, appkey, part11);
	}

	public final long getId() {
		return id;
	}

	public final List<Long> getUids() {
		return uids;
	}

}
