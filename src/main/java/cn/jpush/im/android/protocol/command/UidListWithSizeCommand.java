/*
 * Sends command 10 with a group id and a list of uids, packed into an IdListMessage.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.IdListMessage;

import java.util.List;

import com.google.gson.annotations.Expose;

public class UidListWithSizeCommand extends BaseCommand {

	@Expose
	long groupId;
	@Expose
	List<Long> uids;

	public UidListWithSizeCommand(long groupId, List<Long> uids, long requestId, long uid) {
		command = 10;
		this.requestId = requestId;
		this.uid = uid;
		this.groupId = groupId;
		this.uids = uids;
	}

	@Override
	protected final Protocol buildProtocol(long uid, String appkey) {
		// groupId goes into msgId and type carries the list size, so uids [1, 2] give type 2. uids
		// must be non-null because size() is called on it.
		IdListMessage part10 = IdListMessage.newBuilder().setMsgId(groupId).addAllIds(uids).setType(uids.size()).build();
		return new Protocol(10, uid, appkey, part10);
	}

	public final long getGroupId() {
		return groupId;
	}

	public final List<Long> getUids() {
		return uids;
	}
}
