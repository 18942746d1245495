package cn.sharesdk.framework.b.b;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;

import com.google.gson.JsonParser;

public class ShareRecordTest {

    @Test
    public void writesTextUrlImagesAndAttachmentsAsJson() {
        f$a record = new f$a();
        record.b = " line one\r\nline two \n";
        record.c.add("http://service.example/a.do?id=1&t=2");
        record.d.add("/sdcard/a.jpg");
        record.g = new HashMap<String, Object>();
        record.g.put("orderId", 12);

        assertEquals(JsonParser.parseString("{\"text\":\"line oneline two\",\"url\":[\"http://service.example/a.do?id=1&t=2\"],"
                        + "\"imgs\":[\"/sdcard/a.jpg\"],\"attch\":\"{\\\"orderId\\\":12}\"}"),
                JsonParser.parseString(record.toString()));
    }

    @Test
    public void leavesOutEmptyImagesMissingAttachmentsAndMissingTextButNotTheUrl() {
        f$a record = new f$a();
        record.b = "hi";

        assertEquals(JsonParser.parseString("{\"text\":\"hi\",\"url\":[]}"), JsonParser.parseString(record.toString()));

        f$a noText = new f$a();
        noText.c.add("http://service.example/a.do");
        assertEquals(JsonParser.parseString("{\"url\":[\"http://service.example/a.do\"]}"), JsonParser.parseString(noText.toString()));
    }
}
