/*
 * Builds one instance of every command type and checks its JSON form and its request packet. It
 * then round-trips each Protocol through its protobuf bytes, comparing command, uid, appkey and
 * entity bytes. Two further tests cover an appkey that is left out of the encoding and a truncated
 * packet.
 */
package cn.jpush.im.android.protocol.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;

import a.a.b.a.f;
import cn.jpush.im.android.proto.IntLongMessage;
import cn.jpush.im.android.protocol.proto.packet.request.RequestPacket;
import cn.jpush.im.api.BasicCallback;

public class CommandTest {

    /**
     * A fresh array is built on each call. Every command gets request id 7, and all but the
     * register command get uid 42. The register command's JSON shows uid 0.
     */
    static BaseCommand[] commands() {
        List<Long> uids = Arrays.asList(11L, 12L);
        return new BaseCommand[] { new RegisterCommand("bob", "pw", "AK2", 7), new TextCommand("hi", 7, 42),
                new AuthCommand(5, "tok", 7, 42), new LoginCommand(6, "pw", 7, 42), new MessageCommand("t", "c", 7, 42),
                new SingleIdCommandE(9, 7, 42), new UidListWithSizeCommand(3, uids, 7, 42),
                new IdListCommand(3, uids, 7, 42), new GroupCommand(3, "n", "d", 7, 42), new UidListCommand(uids, 7, 42),
                new UidListCommandB(uids, 7, 42), new TextCommandB("hi", 7, 42), new SingleIdCommandB(1, 7, 42),
                new SingleIdCommandD(1, 7, 42), new SingleIdCommand(1, 7, 42), new SingleIdCommandC(1, 7, 42),
                new ResetCommand(7, 42), new HeartbeatCommand(7, 42) };
    }

    @Test
    public void eachCommandBuildsItsPacketAndShowsOnlyExposedFieldsInJson() {
        for (BaseCommand command : commands()) {
            // A callback is set so that the JSON check below proves the callback field is left
            // out.
            command.setCallback(new BasicCallback() {
            });
            JsonObject json = JsonParser.parseString(command.toJson()).getAsJsonObject();
            // The appkey passed here becomes the packet's appkey for every command, even for the
            // register command, whose JSON carries its own appKey of AK2.
            RequestPacket packet = command.toPacket("AK");
            Protocol protocol = packet.getProtocol();
            assertEquals(7, packet.getRequestId());
            assertEquals(command.getCommand(), protocol.getCommand());
            // The packet's uid must equal the one in the command's own JSON, so the register
            // command is checked against 0.
            assertEquals(json.get("uid").getAsLong(), protocol.getUid());
            assertEquals("AK", protocol.getAppkey());
            assertFalse(json.toString(), json.has("command") || json.has("callback"));
        }
        // The full JSON of the register command, compared as parsed trees so that key order does
        // not matter. It includes the platform value 1.
        assertEquals(JsonParser.parseString("{\"username\":\"bob\",\"password\":\"pw\",\"platform\":1,\"appKey\":\"AK2\",\"requestId\":7,\"uid\":0}"),
                JsonParser.parseString(commands()[0].toJson()));
    }

    @Test
    public void protocolEncodesAndDecodesBackToTheSameCommand() throws Exception {
        for (BaseCommand command : commands()) {
            Protocol sent = command.toPacket("AK").getProtocol();
            // The Protocol constructor parses the encoded bytes and rebuilds the command, uid,
            // appkey and entity.
            Protocol back = new Protocol(sent.toProto().toByteArray());
            assertEquals(sent.getCommand(), back.getCommand());
            assertEquals(sent.getUid(), back.getUid());
            assertEquals("AK", back.getAppkey());
            assertEquals(sent.getEntity().getClass(), back.getEntity().getClass());
            // The entities are compared by their encoded bytes, after the check that both have the
            // same class.
            assertArrayEquals(((f) sent.getEntity()).toByteArray(), ((f) back.getEntity()).toByteArray());
        }
    }

    @Test
    public void aDecodedCommandEncodesBackToTheSameBytes() throws Exception {
        byte[] bytes = new GroupCommand(3, "n", "d", 7, 42).toPacket("AK").getProtocol().toProto().toByteArray();
        // Decoding and re-encoding must reproduce the exact bytes, not just equal field values.
        assertArrayEquals(bytes, new Protocol(bytes).toProto().toByteArray());
    }

    @Test
    public void anAppkeyNotSentDecodesAsNull() throws Exception {
        // The appkey given here is a single space. The test expects it to be left out of the
        // encoding and read back as null.
        byte[] bytes = new Protocol(36, 42, " ", IntLongMessage.newBuilder().build()).toProto().toByteArray();
        assertNull(new Protocol(bytes).getAppkey());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void aTruncatedPacketIsRefused() throws Exception {
        byte[] bytes = new HeartbeatCommand(7, 42).toPacket("AK").getProtocol().toProto().toByteArray();
        // One byte short, the parse must throw InvalidProtocolBufferException.
        new Protocol(Arrays.copyOf(bytes, bytes.length - 1));
    }
}
