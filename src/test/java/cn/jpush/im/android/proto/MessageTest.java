/*
 * Checks each listed protobuf message class through reflection, using hand-built wire bytes.
 * knownFields probes field numbers 1 to 47 with three candidate encodings, and keeps the first
 * candidate that parses and re-encodes byte for byte. The tests then check the per-message field
 * counts, round trips of all fields together, rejection of truncated input, has-bit behaviour for
 * singular and repeated fields, and builder merge rules.
 */
package cn.jpush.im.android.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import a.a.b.a.f;
import protobuf.lite.LiteBuilder;

public class MessageTest {

    /**
     * Simple class names, resolved under cn.jpush.im.android.proto. Each entry's position matches
     * its count in FIELD_COUNTS.
     */
    static final String[] MESSAGES = { "Ack", "Bundle", "ChunkInfo", "ConversationSync", "Counter", "Endpoint",
            "EntryListMessage", "Envelope", "Header", "IdListEnvelope", "IdListHeader", "IdListMessage",
            "IdListTimestamp", "IntList", "IntLongMessage", "IntTripleMessage", "Interval", "KeyValueIdMessage",
            "KeyValueMessage", "LongPairAltMessage", "LongPairMessage", "LongValueMessage", "MessageReceipt",
            "MessageSync", "MsgIdList", "Notice", "Payload", "Point", "ProtosPayload", "ProtosRange",
            "ProtosRecord", "ProtosTimestamp", "ProtosWrapper", "Range", "Record", "ServerIdList", "Timestamp",
            "TimestampMessage", "TypedIdListMessage", "UserPayload", "Wrapper" };
    /** How many fields each of MESSAGES has. */
    static final int[] FIELD_COUNTS = { 1, 2, 2, 4, 1, 3, 1, 4, 6, 5, 3, 3, 1, 1, 2, 3, 2, 3, 5, 2, 2, 1, 5, 9, 1, 1,
            31, 2, 3, 2, 3, 1, 1, 2, 8, 1, 1, 1, 3, 4, 2 };

    /**
     * The static newBuilder is found and called reflectively, the bytes are merged in directly,
     * and build is invoked reflectively. A build failure therefore arrives wrapped in a reflective
     * exception.
     */
    static f parse(Class<?> type, byte[] data) throws Exception {
        LiteBuilder builder = (LiteBuilder) type.getMethod("newBuilder").invoke(null);
        builder.mergeFrom(data);
        return (f) builder.getClass().getMethod("build").invoke(builder);
    }

    /** Field n with wire type wt and the given payload bytes. */
    static byte[] field(int n, int wt, int... payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the tag (field number shifted left by 3, OR the wire type) as a varint, seven
        // bits per byte with the high bit set on all but the last byte. Example: n 16, wt 0 gives
        // tag 128, written as 0x80 then 0x01.
        for (int tag = n << 3 | wt; ; tag >>>= 7) {
            if (tag < 0x80) {
                out.write(tag);
                break;
            }
            out.write(tag & 0x7f | 0x80);
        }
        // Only the low eight bits of each payload int are written, so the values must fit in a
        // byte.
        for (int b : payload) {
            out.write(b);
        }
        return out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * The fields a message reads and writes back unchanged, one per field number: the varint n, one
     * byte of bytes, or an empty nested message.
     */
    static List<byte[]> knownFields(Class<?> type) throws Exception {
        List<byte[]> known = new ArrayList<>();
        // Every candidate payload fits in one byte here: the varint value n stays below 128, and
        // 'a' plus n stays below 128.
        for (int n = 1; n < 48; n++) {
            // The candidates are tried in order: a varint with value n, a length-1 value holding
            // one byte, and a length-0 value. The break keeps only the first that round-trips, so
            // each field number adds at most one entry.
            for (byte[] candidate : new byte[][] { field(n, 0, n), field(n, 2, 1, 'a' + n), field(n, 2, 0) }) {
                try {
                    // A candidate is kept only if the parsed message re-encodes to exactly the
                    // same bytes.
                    if (Arrays.equals(candidate, parse(type, candidate).toByteArray())) {
                        known.add(candidate);
                        break;
                    }
                } catch (InvalidProtocolBufferException | ReflectiveOperationException refused) {
                    // not this field's wire form
                }
            }
        }
        return known;
    }

    /**
     * Calls every public no-argument has* method that returns boolean, including inherited ones,
     * and counts those that return true.
     */
    static int hasCount(Object message) throws Exception {
        int count = 0;
        for (Method m : message.getClass().getMethods()) {
            if (m.getName().startsWith("has") && m.getReturnType() == boolean.class && (Boolean) m.invoke(message)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void eachMessageWritesAndParsesItsFieldsAndRefusesTruncatedInput() throws Exception {
        for (int m = 0; m < MESSAGES.length; m++) {
            String name = MESSAGES[m];
            Class<?> type = Class.forName("cn.jpush.im.android.proto." + name);
            List<byte[]> known = knownFields(type);
            assertEquals(name, FIELD_COUNTS[m], known.size());
            // The known fields are concatenated in ascending field number. Protobuf writes fields
            // in field-number order, so the re-encoding can match byte for byte.
            byte[] all = concat(known.toArray(new byte[0][]));
            assertArrayEquals(name, all, parse(type, all).toByteArray());
            try {
                // Dropping the last byte cuts into the last field's payload or tag, so the parse
                // must throw.
                parse(type, Arrays.copyOf(all, all.length - 1));
                fail(name + " took a truncated input");
            } catch (InvalidProtocolBufferException expected) {
                assertTrue(expected instanceof com.google.protobuf.InvalidProtocolBufferException);
            }
        }
    }

    @Test
    public void aFieldSetsItsOwnHasBitOnlyAndRepeatedFieldsKeepEveryOccurrence() throws Exception {
        for (String name : MESSAGES) {
            Class<?> type = Class.forName("cn.jpush.im.android.proto." + name);
            assertEquals(name, 0, hasCount(parse(type, new byte[0])));
            for (byte[] one : knownFields(type)) {
                byte[] twice = concat(one, one);
                // A repeated field keeps both occurrences and writes both back. A singular field
                // keeps one value and writes it once, so this comparison fails for it.
                boolean repeated = Arrays.equals(twice, parse(type, twice).toByteArray());
                // A singular field keeps one value and has its bit; a repeated one has no bit.
                assertEquals(name, repeated ? 0 : 1, hasCount(parse(type, one)));
                if (!repeated) {
                    // For a singular field, the doubled input must collapse to the single
                    // encoding.
                    assertArrayEquals(name, one, parse(type, twice).toByteArray());
                }
            }
        }
    }

    @Test
    public void mergeTakesSetFieldsMergesNestedMessagesAndAppendsLists() {
        // Merging a message into a builder copies only the fields set on it: code 2 overwrites
        // code 1, the key set only on the first message survives, and the value comes from the
        // second.
        KeyValueMessage kv = KeyValueMessage.newBuilder(KeyValueMessage.newBuilder().setKey(ByteString.copyFromUtf8("k")).setCode(1).build())
                .mergeFrom(KeyValueMessage.newBuilder().setValue(ByteString.copyFromUtf8("v")).setCode(2).build()).build();
        assertEquals("k", kv.getKey().toStringUtf8());
        assertEquals("v", kv.getValue().toStringUtf8());
        assertEquals(2, kv.getCode());
        assertFalse(kv.hasFlags());

        // Merging a message that holds a set nested message merges into the existing nested value
        // field by field, instead of replacing it, so the label from the first message survives.
        Envelope env = Envelope.newBuilderFrom(Envelope.newBuilder().setEndpoint(Endpoint.newBuilder().setLabel(ByteString.copyFromUtf8("L")).build()).build())
                .mergeFrom(Envelope.newBuilder().setEndpoint(Endpoint.newBuilder().setKey(ByteString.copyFromUtf8("V")).build()).build()).build();
        assertEquals("L", env.getEndpoint().getLabel().toStringUtf8());
        assertEquals("V", env.getEndpoint().getValue().toStringUtf8());

        // Repeated values are appended in order, so 1, 2 followed by 3 gives 1, 2, 3.
        MsgIdList ids = MsgIdList.newBuilder(MsgIdList.newBuilder().addAllIds(Arrays.asList(1L, 2L)).build())
                .mergeFrom(MsgIdList.newBuilder().addAllIds(Arrays.asList(3L)).build()).build();
        assertEquals(Arrays.asList(1L, 2L, 3L), ids.ids);
    }
}
