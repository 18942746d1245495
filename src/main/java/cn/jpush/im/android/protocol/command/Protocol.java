/*
 * Holds one IM protocol message and converts it to and from the protobuf Wrapper. A message is a
 * command number, version, uid, optional appkey, optional ChunkInfo head and a command-specific
 * entity. Commands build instances with the encoding constructor, and toProto writes the header
 * and puts the entity in the payload part picked by the command number. The byte-array constructor
 * parses a Wrapper and reads the entity back from the matching part. Both directions share one
 * command-to-part table, so a change to one switch must be made in the other.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.IdListEnvelope;
import cn.jpush.im.android.proto.MsgIdList;
import cn.jpush.im.android.proto.ServerIdList;
import cn.jpush.im.android.proto.IdListTimestamp;
import cn.jpush.im.android.proto.IdListMessage;
import cn.jpush.im.android.proto.KeyValueIdMessage;
import cn.jpush.im.android.proto.KeyValueMessage;
import cn.jpush.im.android.proto.TimestampMessage;
import cn.jpush.im.android.proto.TypedIdListMessage;
import cn.jpush.im.android.proto.ChunkInfo;
import cn.jpush.im.android.proto.Header;
import cn.jpush.im.android.proto.HeaderBuilder;
import cn.jpush.im.android.proto.Payload;
import cn.jpush.im.android.proto.PayloadBuilder;
import cn.jpush.im.android.proto.Wrapper;
import cn.jpush.im.android.proto.WrapperBuilder;
import cn.jpush.im.android.proto.ConversationSync;
import cn.jpush.im.android.proto.EntryListMessage;
import cn.jpush.im.android.proto.IntLongMessage;
import cn.jpush.im.android.proto.IntTripleMessage;
import cn.jpush.im.android.proto.Interval;
import cn.jpush.im.android.proto.LongPairAltMessage;
import cn.jpush.im.android.proto.LongPairMessage;
import cn.jpush.im.android.proto.MessageReceipt;
import cn.jpush.im.android.proto.MessageSync;
import cn.jpush.im.android.proto.Point;
import cn.jpush.im.android.proto.Range;
import cn.jpush.im.android.proto.Ack;
import cn.jpush.im.android.proto.Notice;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * IM通信协议实体对象，负责与Protobuffer进行转换，详见toProto()，另外兼容成员原始解析
 */
public final class Protocol {
	int command;
	int version;
	long uid;
	String appkey;
	ChunkInfo head;
	/**
	 * Starts at -1; toString prints responseCode, and responseMessage, only when it is 0 or more.
	 */
	int responseCode = -1;
	String responseMessage;
	/**
	 * A protobuf message whose concrete type must match command, since toProto casts it per case;
	 * a mismatch throws ClassCastException.
	 */
	Object entity;

	/**
	 * For encode
	 * 
	 * @param command
	 *            - command number
	 * @param uid
	 *            - uid
	 * @param appkey
	 *            - optional
	 * @param entity
	 *            - protobuf entity, see toProto()
	 */
	public Protocol(int command, long uid, String appkey, Object entity) {
		this.command = command;
		// Instances made here always carry version 1, while the decoding constructor keeps
		// whatever int2 the header holds.
		this.version = 1;// fix the version
		this.uid = uid;
		this.appkey = appkey;
		this.entity = entity;
	}

	/**
	 * For decode
	 * 
	 * @param proto
	 *            - binary data
	 */
	public Protocol(byte[] proto) throws InvalidProtocolBufferException {
		// On malformed bytes, parseFrom throws InvalidProtocolBufferException, which reaches the
		// caller and no instance is created.
		Wrapper p = Wrapper.parseFrom(proto);
		Header header = p.getHeader();
		Payload payload = p.getPayload();
		this.command = header.getInt1();
		this.version = header.getInt2();
		this.uid = header.getLongValue();
		// appkey stays null when the header has no bytes value.
		if (header.hasBytesValue()) {
			this.appkey = header.getBytesValue().toStringUtf8();
		}
		// head is read whatever the command is, if the payload has one. toProto sets it back as part 19.
		this.head = payload.hasPart19() ? payload.getPart19() : null;
		// Command numbers equal part numbers only up to 16; after that they shift. For example,
		// command 18 reads part17, 19 reads part18, 23 reads part20, and 31 through 36 read part21
		// through part26.
		switch (command) {
		case 1:
			this.entity = payload.getPart1();
			break;
		case 2:
			this.entity = payload.getPart2();
			break;
		case 3:
			this.entity = payload.getPart3();
			break;
		case 4:
			this.entity = payload.getPart4();
			break;
		case 5:
			this.entity = payload.getPart5();
			break;
		case 6:
			this.entity = payload.getPart6();
			break;
		case 7:
			this.entity = payload.getPart7();
			break;
		case 8:
			this.entity = payload.getPart8();
			break;
		case 9:
			this.entity = payload.getPart9();
			break;
		case 10:
			this.entity = payload.getPart10();
			break;
		case 11:
			this.entity = payload.getPart11();
			break;
		case 12:
			this.entity = payload.getPart12();
			break;
		case 13:
			this.entity = payload.getPart13();
			break;
		case 14:
			this.entity = payload.getPart14();
			break;
		case 15:
			this.entity = payload.getPart15();
			break;
		case 16:
			this.entity = payload.getPart16();
			break;
		case 18:
			this.entity = payload.getPart17();
			break;
		case 19:
			this.entity = payload.getPart18();
			break;
		case 23:
			this.entity = payload.getPart20();
			break;
		case 31:
			this.entity = payload.getPart21();
	        break;  	
		case 32:
			this.entity = payload.getPart22();
	        break;
		case 33:
			this.entity = payload.getPart23();
	        break;
		case 34:
			this.entity = payload.getPart24();
	        break; 
		case 35:
			this.entity = payload.getPart25();
	        break;
		case 36:
			this.entity = payload.getPart26();
	        break;		
		// A command not in the table, such as 17 or 20, logs a line and leaves entity null while
		// the header fields stay set.
		default:
			String msg = "Unhandled IM cmd yet - " + command;
			System.out.println("[JPush] - " + msg);
			this.entity = null;
			break;
		}
	}

	/**
	 * Replaces the entity without checking it against command; toProto will still cast it by the
	 * command number.
	 */
	public final void setEntity(Object entity) {
		this.entity = entity;
	}

	/**
	 * 转换Entity到Protocol
	 */
	public final Wrapper toProto() {
		HeaderBuilder headerBuilder = Header.newBuilder().setInt1(command).setInt2(version).setLongValue(uid);
		// The appkey is written only when it is non-null and not blank after trimming, so "  " is
		// omitted. The value encoded is the untrimmed string.
		if (appkey != null && !"".equalsIgnoreCase(appkey.trim())) {
			headerBuilder.setBytesValue(ByteString.copyFromUtf8(appkey));
		}
		WrapperBuilder wrapper = Wrapper.newBuilder().setHeader(headerBuilder.build());

		int cmd = command;
		Object entity = this.entity;
		ChunkInfo head = this.head;
		PayloadBuilder payloadBuilder = Payload.newBuilder();
		// head goes in its own part (field 20), beside the entity set below.
		if (head != null) {
			payloadBuilder.setPart19(head);
		}

		// A null entity still yields a valid wrapper holding the header and any head.
		if (entity != null) {
			// Uses the same command-to-part mapping as the decoding switch, and each case casts
			// entity to that part's type. For example, command 18 expects a MsgIdList and sets
			// part17.
			switch (cmd) {
			case 1:
				payloadBuilder.setPart1((cn.jpush.im.android.proto.UserPayload) entity);
				break;
			case 2:
				payloadBuilder.setPart2((Ack) entity);
				break;
			case 3:
				payloadBuilder.setPart3((cn.jpush.im.android.proto.Envelope) entity);
				break;
			case 4:
				payloadBuilder.setPart4((ConversationSync) entity);
				break;
			case 5:
				payloadBuilder.setPart5((IdListEnvelope) entity);
				break;
			case 6:
				payloadBuilder.setPart6((IdListTimestamp) entity);
				break;
			case 7:
				payloadBuilder.setPart7((cn.jpush.im.android.proto.IdListHeader) entity);
				break;

			case 8:
				payloadBuilder.setPart8((KeyValueMessage) entity);
				break;

			case 9:
				payloadBuilder.setPart9((TimestampMessage) entity);
				break;

			case 10:
				payloadBuilder.setPart10((IdListMessage) entity);
				break;
			case 11:
				payloadBuilder.setPart11((TypedIdListMessage) entity);
				break;

			case 12:
				payloadBuilder.setPart12((KeyValueIdMessage) entity);
				break;

			case 13:
				payloadBuilder.setPart13((MessageSync) entity);
				break;

			case 14:
				payloadBuilder.setPart14((EntryListMessage) entity);
				break;

			case 15:
				payloadBuilder.setPart15((MessageReceipt) entity);
				break;

			case 16:
				payloadBuilder.setPart16((IntTripleMessage) entity);
				break;

			case 18:
				payloadBuilder.setPart17((MsgIdList) entity);
				break;

			case 19:
				payloadBuilder.setPart18((ServerIdList) entity);
				break;

			case 23:
				payloadBuilder.setPart20((Notice) entity);
				break;

			case 31:
				payloadBuilder.setPart21((Interval) entity);
		        break;
			
			case 32:
			    payloadBuilder.setPart22((LongPairAltMessage) entity);
			    break;
			case 33:
			    payloadBuilder.setPart23((Range) entity);
			    break;
			case 34:
				payloadBuilder.setPart24((LongPairMessage) entity);
			    break;
			case 35:
			    payloadBuilder.setPart25((Point) entity);
			    break;
			case 36:
			    payloadBuilder.setPart26((IntLongMessage) entity);
			    break;
		
			// An unknown command logs a line, and the payload then holds only the head, if there
			// is one.
			default:
				String msg = "Unhandled cmd - " + cmd;
				System.out.println("[JPush] - " + msg);
				break;
			}
		}

		wrapper.setPayload(payloadBuilder.build());

		return wrapper.build();
	}

	/**
	 * Returns this for chaining, e.g. new Protocol(8, uid, null, msg).setAppkey(key).toProto().
	 */
	public final Protocol setAppkey(String appkey) {
		this.appkey = appkey;
		return this;
	}

	public final int getCommand() {
		return command;
	}

	public final long getUid() {
		return uid;
	}

	public final ChunkInfo getHead() {
		return head;
	}

	public final Object getEntity() {
		return entity;
	}

	public final String getAppkey() {
		return appkey;
	}

	@Override
	public final String toString() {
		// responseCode and responseMessage appear only when responseCode is non-negative, and
		// entity only when it is non-null. A fresh encoding instance therefore prints just
		// command, version, uid and appkey.
		return new StringBuilder("[IMProtocol] - command:").append(command).append(", version:").append(version).append(", uid:")
				.append(uid).append(", appkey:").append(appkey)
				.append(responseCode >= 0 ? ", responseCode:" + responseCode : "")
				.append(responseCode >= 0 && responseMessage != null ? ", responseMessage:" + responseMessage : "")
				.append(entity == null ? "" : ", entity:" + entity.toString()).toString();
	}
}
