/*
 * Checks the project's own gson type adapter factories working together. A reflective factory with
 * lower-case-underscore naming reads and writes an Order, and asks the shared GSON for its fields'
 * adapters: the enum factory for Kind, and the Calendar pair with MILLIS for due. @JsonAdapter
 * picks the JsonElement adapter for extra. The other tests check three more cases: two fields
 * claiming one JSON name are refused, an enum constant with a body is written by name, and each of
 * the two-type and single-type factories matches only certain types.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class GsonAdaptersTest {

    enum Kind { REPAIR, @SerializedName("check") INSPECT }

    enum Op {
        /**
         * A constant with a body is an anonymous subclass of Op, so Op.ADD.getClass() is not
         * Op.class, which the enum test depends on.
         */
        ADD {
            @Override
            int apply(int a, int b) {
                return a + b;
            }
        };

        abstract int apply(int a, int b);
    }

    static class Order {
        /**
         * Alternate names count only when reading: the first test reads "label" but expects
         * "title" when writing.
         */
        @SerializedName(value = "title", alternate = {"name", "label"})
        String title;
        int orderCount;
        Kind kind;
        Calendar due;
        @JsonAdapter(JsonElementTypeAdapter.class)
        JsonElement extra;
    }

    /**
     * Field a's own name and b's alternate both claim "a", which the reflective factory must
     * reject.
     */
    static class Clash {
        String a;
        @SerializedName(value = "b", alternate = "a")
        String b;
    }

    /** Writes a calendar as its milliseconds and reads them back into a GregorianCalendar. */
    static final TypeAdapter<Calendar> MILLIS = new TypeAdapter<Calendar>() {
        @Override
        public void write(JsonWriter out, Calendar value) throws IOException {
            out.value(value.getTimeInMillis());
        }

        @Override
        public Calendar read(JsonReader in) throws IOException {
            // The new calendar starts at the current time; setTimeInMillis then replaces that
            // instant entirely.
            Calendar calendar = new GregorianCalendar();
            calendar.setTimeInMillis(in.nextLong());
            return calendar;
        }
    };

    /**
     * due is declared as Calendar, which TwoTypeAdapterFactory matches exactly, so it travels as
     * milliseconds through MILLIS rather than as gson's default calendar object.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new EnumTypeAdapterFactory())
            .registerTypeAdapterFactory(new TwoTypeAdapterFactory(Calendar.class, GregorianCalendar.class, MILLIS))
            .create();

    /**
     * Builds the reflective adapter directly, with no instance creators, the underscore naming
     * policy and the default excluder; GSON only serves the field types.
     */
    private static <T> TypeAdapter<T> reflective(Class<T> type) {
        ConstructorConstructor constructors = new ConstructorConstructor(
                Collections.emptyMap(), true, Collections.emptyList());
        return new ReflectiveTypeAdapterFactory(constructors, FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES,
                Excluder.DEFAULT).create(GSON, TypeToken.get(type));
    }

    @Test
    public void readsAndWritesAnObjectThroughTheFactories() throws IOException {
        TypeAdapter<Order> orders = reflective(Order.class);
        // 86400000 ms is one day after the epoch; the round trip at the end expects 1.50, not 1.5,
        // so extra's number must keep its written form.
        Order order = orders.fromJson("{\"label\":\"Leak\",\"order_count\":3,\"kind\":\"check\",\"due\":86400000,"
                + "\"extra\":{\"n\":1.50,\"tags\":[true,null,\"x\"]}}");

        assertEquals("Leak", order.title);
        assertEquals(3, order.orderCount);
        assertSame(Kind.INSPECT, order.kind);
        assertEquals(86400000L, order.due.getTimeInMillis());
        // Output uses the primary name title and follows the fields' declared order.
        assertEquals("{\"title\":\"Leak\",\"order_count\":3,\"kind\":\"check\",\"due\":86400000,"
                + "\"extra\":{\"n\":1.50,\"tags\":[true,null,\"x\"]}}", orders.toJson(order));
    }

    @Test
    public void aNameBoundTwiceIsRejected() {
        try {
            // The clash is found while the adapter is built, before any JSON is read.
            reflective(Clash.class);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("declares multiple JSON fields named a"));
        }
    }

    @Test
    public void anEnumConstantWithABodyUsesItsEnum() {
        // The type asked for is ADD's anonymous subclass, yet the adapter must still write the
        // constant's name.
        TypeAdapter<?> adapter = new EnumTypeAdapterFactory().create(GSON, TypeToken.get(Op.ADD.getClass()));

        assertEquals("\"ADD\"", toJson(adapter, Op.ADD));
        // A non-enum type gives null, so gson would go on to its next factory.
        assertNull(new EnumTypeAdapterFactory().create(GSON, TypeToken.get(String.class)));
    }

    @Test
    public void twoTypesMatchExactlyAndOneTypeMatchesItsSubtypes() {
        TwoTypeAdapterFactory two = new TwoTypeAdapterFactory(Calendar.class, GregorianCalendar.class, MILLIS);
        SingleTypeAdapterFactory single = new SingleTypeAdapterFactory(JsonElement.class, new JsonElementTypeAdapter());

        assertSame(MILLIS, two.create(GSON, TypeToken.get(GregorianCalendar.class)));
        // An anonymous subclass of GregorianCalendar is neither of the two exact types, so the
        // factory gives null.
        assertNull(two.create(GSON, TypeToken.get(new GregorianCalendar() { }.getClass())));
        // JsonObject is a subtype of JsonElement, so the single factory returns its one adapter.
        assertSame(single.adapter, single.create(GSON, TypeToken.get(JsonObject.class)));
        assertNull(single.create(GSON, TypeToken.get(String.class)));
    }

    @SuppressWarnings("unchecked")
    private static String toJson(TypeAdapter<?> adapter, Object value) {
        return ((TypeAdapter<Object>) adapter).toJson(value);
    }
}
